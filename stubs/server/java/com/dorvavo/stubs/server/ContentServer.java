/*
 * Stands in for the app's content server (api-testing.example for Volley, api-test.example for
 * Retrofit, textsearch.example, analytics.example) and its file host / CDN (cdn.example), none of
 * which can be had here. A plain JDK HttpServer on 127.0.0.1 that answers from ServerData.
 *
 * ContentServer.start() runs it once per JVM and points the app at it: http.proxyHost/http.proxyPort
 * (Volley's HttpURLConnection, OkHttp, Retrofit and Glide all use the JVM proxy, so the .example hosts
 * arrive here as absolute-form requests) and debugsetup.useTestServer=true (read by DebugSetup).
 */
package com.dorvavo.stubs.server;

import com.dorvavo.stubs.server.ServerData.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class ContentServer {

  public static final String PROPERTY_PORT = "stubs.contentserver.port";
  public static final String PROPERTY_DATA = "stubs.contentserver.data";
  /**
   * Test hooks (system properties, so a test in any class loader reaches the running stand-in):
   * comma-separated file paths below cdn.example/, e.g. "4711/10002/high/00003.bin". A refused file
   * gets a 404; a held file is answered once its path is gone from the property.
   */
  public static final String PROPERTY_REFUSE_FILES = "stubs.contentserver.refusefiles";
  public static final String PROPERTY_HOLD_FILES = "stubs.contentserver.holdfiles";
  private static final String DEFAULT_DATA = "stubs/server/data/server-data.json";

  private static final String HOST_API = "api-testing.example";
  private static final String HOST_API_RETROFIT = "api-test.example";
  private static final String HOST_SEARCH = "textsearch.example";
  private static final String HOST_ANALYTICS = "analytics.example";
  private static final String HOST_FILES = "cdn.example";

  private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

  private static ContentServer sServer;

  private final ServerData mData;
  private final HttpServer mHttpServer;
  private final Map<String, byte[]> mFileCache = Collections.synchronizedMap(new HashMap<>());

  /**
   * Starts the stand-in once per JVM (later calls, from any class loader, find it by its port
   * property) and sets the JVM settings that point the app at it. Returns its port.
   */
  public static synchronized int start() {
    String running = System.getProperty(PROPERTY_PORT);
    if (running == null) {
      try {
        sServer = new ContentServer(findData());
      } catch (IOException e) {
        throw new IllegalStateException("Content server stand-in could not start", e);
      }
      running = String.valueOf(sServer.mHttpServer.getAddress().getPort());
      System.setProperty(PROPERTY_PORT, running);
    }
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", running);
    System.setProperty("debugsetup.useTestServer", "true");
    return Integer.parseInt(running);
  }

  private static Path findData() {
    String given = System.getProperty(PROPERTY_DATA);
    if (given != null) return Paths.get(given);
    Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
    for (Path d = dir; d != null; d = d.getParent()) {
      if (Files.exists(d.resolve(DEFAULT_DATA))) return d.resolve(DEFAULT_DATA);
    }
    return dir.resolve(DEFAULT_DATA);
  }

  private ContentServer(Path dataFile) throws IOException {
    System.setProperty("java.awt.headless", "true");
    mData = new ServerData(dataFile);
    mHttpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    mHttpServer.createContext("/", this::handle);
    mHttpServer.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "content-server");
      t.setDaemon(true);
      return t;
    }));
    // The dispatcher thread takes its daemon flag from the thread that starts it.
    Thread starter = new Thread(mHttpServer::start, "content-server-start");
    starter.setDaemon(true);
    starter.start();
    try {
      starter.join();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  // ------------------------------------------------------------------------------------ HTTP

  /** An answer: status, content type and body. */
  private static class Reply {
    final int mStatus;
    final String mType;
    final byte[] mBody;

    Reply(int status, String type, byte[] body) {
      mStatus = status;
      mType = type;
      mBody = body;
    }

    static Reply json(JsonElement json) {
      return new Reply(200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    static Reply notFound(String what) {
      JsonObject o = envelope(false, null, "Not found: " + what);
      return new Reply(404, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    Reply reply;
    try {
      URI uri = exchange.getRequestURI();
      String host = uri.getHost();
      if (host == null) {
        String header = exchange.getRequestHeaders().getFirst("Host");
        host = header == null ? "" : header.replaceFirst(":\\d+$", "");
      }
      host = host.toLowerCase(Locale.ROOT);
      String path = uri.getRawPath() == null ? "" : uri.getRawPath().replaceAll("/+", "/");
      path = path.replaceAll("^/|/$", "");
      Map<String, String> query = parseQuery(uri.getRawQuery());
      byte[] body = exchange.getRequestBody().readAllBytes();
      switch (host) {
        case HOST_FILES:
          reply = files(path.toLowerCase(Locale.ROOT));
          break;
        case HOST_SEARCH:
          reply = textSearch(path.toLowerCase(Locale.ROOT), query);
          break;
        case HOST_ANALYTICS:
          reply = analytics(path, query, body);
          break;
        case HOST_API:
        case HOST_API_RETROFIT:
          reply = api(path.toLowerCase(Locale.ROOT), query, body);
          break;
        default:
          reply = Reply.notFound("host " + host);
      }
    } catch (Exception e) {
      e.printStackTrace();
      reply = new Reply(500, "application/json; charset=utf-8",
          GSON.toJson(envelope(false, null, "Server error: " + e)).getBytes(StandardCharsets.UTF_8));
    }
    exchange.getResponseHeaders().set("Content-Type", reply.mType);
    exchange.getResponseHeaders().set("Cache-Control", "no-cache");
    boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
    exchange.sendResponseHeaders(reply.mStatus, head ? -1 : reply.mBody.length);
    try (OutputStream out = exchange.getResponseBody()) {
      if (!head) out.write(reply.mBody);
    }
  }

  /** Query parameters, names case-insensitive ("issueid" and "issueId" are the same). */
  private static Map<String, String> parseQuery(String raw) {
    Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    if (raw == null) return map;
    for (String pair : raw.split("&")) {
      if (pair.isEmpty()) continue;
      int eq = pair.indexOf('=');
      String name = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      map.put(decode(name), decode(value));
    }
    return map;
  }

  private static String decode(String s) {
    try {
      return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
    } catch (Exception e) {
      return s;
    }
  }

  private static JsonObject envelope(boolean success, String message, String error) {
    JsonObject o = new JsonObject();
    o.addProperty("success", success);
    o.addProperty("message", message);
    o.addProperty("errormessage", error);
    return o;
  }

  private static Reply ok(String message, JsonElement value) {
    JsonObject o = envelope(true, message, null);
    if (value != null) o.add("value", value);
    return Reply.json(o);
  }

  /** The reason is the message too: the app shows a failed gift code's message. */
  private static Reply fail(String error) {
    return Reply.json(envelope(false, error, error));
  }

  private static int intParam(Map<String, String> q, String name, int def) {
    try {
      return Integer.parseInt(q.get(name).trim());
    } catch (Exception e) {
      return def;
    }
  }

  private static boolean boolParam(Map<String, String> q, String name) {
    return "true".equalsIgnoreCase(q.get(name));
  }

  // ----------------------------------------------------------------------------------- API

  private Reply api(String path, Map<String, String> q, byte[] body) {
    synchronized (mData) {
      Reply reply = accounts(path, q);
      if (reply == null) reply = purchases(path, q);
      if (reply == null) reply = titleIssues(path, q);
      if (reply == null) reply = store(path, q);
      if (reply == null) reply = settings(path, q);
      if (reply == null) reply = misc(path, q, body);
      return reply != null ? reply : Reply.notFound(path);
    }
  }

  private JsonObject loginValue(User u) {
    JsonObject v = new JsonObject();
    v.addProperty("Email", u.Email);
    v.addProperty("UserId", u.UserId);
    v.addProperty("UserGuid", u.UserGuid);
    v.addProperty("FreeIssueReceived", u.FreeIssueReceived);
    return v;
  }

  private static boolean validEmail(String email) {
    return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
  }

  /** Device sign-in, anonymous and email accounts, linking, recovery, read-only logins. */
  private Reply accounts(String path, Map<String, String> q) {
    boolean amazon = path.startsWith("amazon/");
    String deviceId = amazon ? q.get("amazonid") : q.get("androidid");
    switch (path) {
      case "android/androididsignin":
      case "amazon/amazonidsignin": {
        User u = mData.userByDevice(deviceId, amazon);
        if (u == null) return fail("No account is linked to this device");
        return ok("Signed in", loginValue(u));
      }
      case "android/registeranonandroiduser":
      case "amazon/registeranonamazonuser": {
        if (deviceId == null || deviceId.isEmpty()) return fail("No device id given");
        User u = mData.userByDevice(deviceId, amazon);
        if (u == null) u = mData.createAnonymousUser(deviceId, amazon);
        return ok("Registered", loginValue(u));
      }
      case "android/androidlinkaccounts":
      case "amazon/amazonlinkaccounts": {
        User u = mData.userByEmail(q.get("email"));
        if (u == null || !u.Password.equals(q.get("password"))) return fail("The email address or password is incorrect");
        if (deviceId == null || deviceId.isEmpty()) return fail("No device id given");
        mData.linkDevice(u, deviceId, amazon);
        return ok("Accounts linked", null);
      }
      case "android/androidregister":
      case "amazon/amazonregister": {
        String email = q.get("email") == null ? null : q.get("email").trim();
        String password = q.get("password");
        if (!validEmail(email)) return fail("Please enter a valid email address");
        if (password == null || password.trim().isEmpty()) return fail("Please enter a password");
        if (mData.userByEmail(email) != null) return fail("An account already exists for this email address");
        if (deviceId == null || deviceId.isEmpty()) return fail("No device id given");
        User current = mData.userByDevice(deviceId, amazon);
        User u;
        if (current != null && current.isAnonymous()) {
          // The device's anonymous account becomes the email account, keeping what it owns.
          u = current;
          u.Email = email;
          u.Password = password;
        } else {
          u = mData.createUser(email, password);
          mData.linkDevice(u, deviceId, amazon);
        }
        u.OptIn = boolParam(q, "optin");
        u.PartnerOptIn = boolParam(q, "partnerOptIn");
        return ok("Account created", null);
      }
      case "android/unlinkaccount": {
        User u = mData.userByDevice(deviceId, false);
        if (deviceId == null || deviceId.isEmpty()) return fail("No device id given");
        if (u != null && u.isAnonymous()) return ok("Signed out", loginValue(u));
        if (u != null) u.AndroidIds.remove(deviceId);
        return ok("Signed out", loginValue(mData.createAnonymousUser(deviceId, false)));
      }
      case "login/isanuser":
        return mData.userByEmail(q.get("email")) != null ? ok("User exists", null) : fail("No account for this email address");
      case "login/passwordrecovery": {
        User u = mData.userByEmail(q.get("email"));
        if (u == null) return fail("No account for this email address");
        mData.mPasswordRecoveries.add(u.Email);
        return ok("A password reset email has been sent to " + u.Email, null);
      }
      case "login/loginpmandroid":
      case "login/loginproofingapp": {
        User u = mData.userByEmail(q.get("email"));
        if (u == null || !u.Password.equals(q.get("password"))) return fail("The email address or password is incorrect");
        if (path.equals("login/loginproofingapp") && !u.Proofing) return fail("This account cannot proof this title");
        return ok("Signed in", loginValue(u));
      }
      default:
        return null;
    }
  }

  private Reply purchaseDone(User u, JsonObject issue) {
    JsonObject v = new JsonObject();
    v.addProperty("ProductId", issue.get("Id").getAsInt());
    v.add("Issue", mData.issueJson(issue, u));
    return ok("Purchase complete", v);
  }

  /** Store purchases (verified), free issues, credits, subscription state, gift codes. */
  private Reply purchases(String path, Map<String, String> q) {
    User u = mData.userByGuid(q.get("userguid"));
    switch (path) {
      case "androidpurchase/issuepurchase": {
        if (u == null) return fail("Unknown user");
        String json = q.get("jsondata");
        if (!mData.verifyGooglePurchase(json, q.get("signature"))) return fail("The purchase could not be verified");
        String sku = JsonParser.parseString(json).getAsJsonObject().get("productId").getAsString();
        for (JsonObject issue : mData.mIssues.values()) {
          if (sku.equalsIgnoreCase(ServerData.str(issue, "AndroidInAppPurchaseString"))) {
            u.OwnedIssues.add(issue.get("Id").getAsInt());
            return purchaseDone(u, issue);
          }
        }
        return fail("Unknown product " + sku);
      }
      case "androidpurchase/createandroidcreditbasesubscription": {
        if (u == null) return fail("Unknown user");
        JsonObject t = mData.titleByGuid(q.get("titleguid"));
        JsonObject offer = t == null ? null : mData.subscriptionOffer(t, q.get("titleSubscriptionId"));
        if (offer == null) return fail("Unknown subscription");
        if (!mData.verifyGooglePurchase(q.get("jsondata"), q.get("signature"))) return fail("The purchase could not be verified");
        u.Credits.merge(t.get("TitleId").getAsString(), offer.get("NumberOfIssues").getAsInt(), Integer::sum);
        return ok("Subscription created", null);
      }
      case "createsubscription/createandroidautorenewablesubscription2":
        // The token can only be checked with Google Play, which this stand-in cannot reach.
        return fail("The subscription could not be verified");
      case "amazonpurchase2/issuepurchase":
      case "amazonpurchase2/issuepurchasepm":
      case "amazonpurchase2/createsubscription":
      case "amazonpurchase2/createsubscriptionpm":
        // Receipts can only be checked with Amazon's receipt service, which this stand-in cannot reach.
        return fail("The receipt could not be verified");
      case "purchase/createfreeappleuserpurchase": {
        if (u == null) return fail("Unknown user");
        JsonObject issue = mData.issue(intParam(q, "issueid", -1));
        if (issue == null) return fail("Unknown issue");
        if (!mData.isFree(issue)) return fail("This issue is not free");
        u.OwnedIssues.add(issue.get("Id").getAsInt());
        if (ServerData.flag(issue, "Complimentary")) u.FreeIssueReceived = true;
        return purchaseDone(u, issue);
      }
      case "subscriptioncreditpurchase/subscriptioncreditpurchase": {
        if (u == null) return fail("Unknown user");
        JsonObject issue = mData.issue(intParam(q, "issueid", -1));
        if (issue == null) return fail("Unknown issue");
        if (mData.owns(u, issue)) return purchaseDone(u, issue);
        String titleId = issue.get("TitleId").getAsString();
        int left = u.Credits.getOrDefault(titleId, 0);
        if (left <= 0) return fail("No subscription credits left for this title");
        u.Credits.put(titleId, left - 1);
        u.OwnedIssues.add(issue.get("Id").getAsInt());
        return purchaseDone(u, issue);
      }
      case "amazon/missinginapp":
        mData.mMissingIaps.add(q.get("appname") + ": " + q.get("missingiaps"));
        return ok("Noted", null);
      case "getsubscriptioninfo/getsubscriptioninfo": {
        JsonObject t = mData.titleByGuid(q.get("titleguid"));
        if (t == null) return fail("Unknown title");
        return ok(null, mData.subscriptionInfo(u, t));
      }
      case "getsubscriptioninfo/getprintsubscriptioninfo": {
        JsonObject t = mData.titleByGuid(q.get("titleguid"));
        if (t == null) return fail("Unknown title");
        JsonObject v = new JsonObject();
        v.addProperty("HasPrintSubscription", ServerData.flag(t, "PrintSubscription"));
        v.addProperty("ActivationButtonText", ServerData.str(t, "PrintSubscriptionButtonText"));
        return ok(null, v);
      }
      case "gifts/usegiftcode":
      case "gifts/usegiftcodepm":
        return useGiftCode(u, q, path.endsWith("pm"));
      default:
        return null;
    }
  }

  private Reply useGiftCode(User u, Map<String, String> q, boolean anyTitle) {
    if (u == null) return fail("Unknown user");
    String code = q.get("giftcode") == null ? "" : q.get("giftcode").trim().toUpperCase(Locale.ROOT);
    JsonObject gift = mData.mGiftCodes.get(code);
    if (gift == null) return fail("This gift code is not valid");
    if (gift.has("UsedBy")) return fail("This gift code has already been used");
    JsonObject t = mData.title(gift.get("TitleId").getAsInt());
    if (!anyTitle && !t.get("Guid").getAsString().equalsIgnoreCase(q.get("titleguid"))) {
      return fail("This gift code is for another title");
    }
    String message;
    if (gift.has("IssueId")) {
      JsonObject issue = mData.issue(gift.get("IssueId").getAsInt());
      u.OwnedIssues.add(issue.get("Id").getAsInt());
      message = t.get("Name").getAsString() + " " + issue.get("Name").getAsString() + " has been added to your library";
    } else if (gift.has("SubscriptionMonths")) {
      int months = gift.get("SubscriptionMonths").getAsInt();
      mData.addSubscription(u, t.get("TitleId").getAsInt(), months, false);
      message = "Your " + months + " month subscription to " + t.get("Name").getAsString() + " has started";
    } else {
      int credits = gift.get("Credits").getAsInt();
      u.Credits.merge(t.get("TitleId").getAsString(), credits, Integer::sum);
      message = credits + " issues of " + t.get("Name").getAsString() + " have been added to your account";
    }
    gift.addProperty("UsedBy", u.UserGuid);
    return ok(message, null);
  }

  private JsonObject getIssuesValue(JsonObject t, List<JsonObject> issues, User u) {
    JsonObject v = new JsonObject();
    v.addProperty("TitleAllowSearch", ServerData.flag(t, "AllowSearch"));
    v.addProperty("FullSlugURL", "https://www.magreader.example/" + ServerData.str(t, "Slug"));
    v.addProperty("IsAppleAppPaid", false);
    v.addProperty("TitleName", t.get("Name").getAsString());
    v.addProperty("TitleSlugURL", ServerData.str(t, "Slug"));
    JsonArray list = new JsonArray();
    for (JsonObject i : issues) list.add(mData.issueJson(i, u));
    v.add("ListIssueAppData", list);
    return v;
  }

  /** A title's issues, an issue's contents, hyperlinks and text, the home layout. */
  private Reply titleIssues(String path, Map<String, String> q) {
    User u = mData.userByGuid(q.get("userguid"));
    if (path.startsWith("textmode/index/")) {
      JsonObject issue = mData.issue(Integer.parseInt(path.substring("textmode/index/".length())));
      if (issue == null) return Reply.notFound(path);
      JsonArray articles = new JsonArray();
      for (JsonElement e : issue.getAsJsonArray("Articles")) {
        JsonObject a = e.getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("PageFrom", a.get("PageFrom").getAsInt());
        o.addProperty("PageTo", a.get("PageTo").getAsInt());
        o.addProperty("Title", a.get("Title").getAsString());
        o.addProperty("Content", articleHtmlBody(a));
        articles.add(o);
      }
      JsonObject payload = new JsonObject();
      payload.add("articles", articles);
      JsonObject o = new JsonObject();
      o.add("payload", payload);
      return Reply.json(o);
    }
    switch (path) {
      case "getissues/getissues": {
        JsonObject t = mData.titleByGuid(q.get("titleguid"));
        if (t == null) return fail("Unknown title");
        return ok(null, getIssuesValue(t, mData.issuesOf(t.get("TitleId").getAsInt()), u));
      }
      case "getissues/getissuebyreaderurl": {
        String url = q.get("readerURL") == null ? "" : q.get("readerURL").toLowerCase(Locale.ROOT);
        for (JsonObject i : mData.mIssues.values()) {
          JsonObject json = mData.issueJson(i, u);
          String slug = json.get("FullSlugURL").getAsString();
          if (!url.isEmpty() && (url.equals(slug) || url.endsWith(slug.substring(slug.indexOf(".example/") + 8)))) {
            JsonObject t = mData.title(i.get("TitleId").getAsInt());
            return ok(null, getIssuesValue(t, Collections.singletonList(i), u));
          }
        }
        return fail("No issue for this address");
      }
      case "getissues/gettitlefromslug": {
        for (JsonObject t : mData.mTitles.values()) {
          if (t.get("Slug").getAsString().equalsIgnoreCase(q.get("slugurl"))) return ok(null, mData.magazineJson(t, u));
        }
        return fail("No title for this address");
      }
      case "getissuecontents/getissuecontents": {
        JsonObject issue = mData.issue(intParam(q, "issueid", -1));
        if (issue == null) return fail("Unknown issue");
        JsonArray list = new JsonArray();
        for (JsonElement e : issue.getAsJsonArray("Articles")) {
          JsonObject a = e.getAsJsonObject();
          JsonObject c = new JsonObject();
          // The contents count pages from zero (the reader's pager item), the articles from one.
          c.addProperty("PageNumber", a.get("PageFrom").getAsInt() - 1);
          c.addProperty("Description", a.get("Title").getAsString());
          c.addProperty("Tagline", a.get("Tagline").getAsString());
          list.add(c);
        }
        return ok(null, list);
      }
      case "getissuehyperlinks/getissuehyperlinks": {
        JsonObject issue = mData.issue(intParam(q, "issueid", -1));
        if (issue == null) return fail("Unknown issue");
        if (mData.pricingTier(u, issue) > 0) return fail("This issue is not in your library");
        boolean custom = boolParam(q, "custombuild");
        JsonArray source = custom ? issue.getAsJsonArray("CustomHyperlinks") : issue.getAsJsonArray("Hyperlinks");
        JsonArray list = new JsonArray();
        if (source != null) {
          for (JsonElement e : source) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("IssueId", issue.get("Id").getAsInt());
            p.addProperty("Enabled", true);
            p.addProperty("IPadCustomBuild", custom);
            list.add(p);
          }
        }
        return ok(null, list);
      }
      case "home/getlayout": {
        JsonObject t = mData.titleByGuid(q.get("titleguid"));
        if (t == null) return fail("Unknown title");
        JsonObject v = new JsonObject();
        v.addProperty("ButtonColor", t.get("ButtonColor").getAsString());
        v.addProperty("TopBarColor", t.get("TopBarColor").getAsString());
        v.addProperty("LoginLayoutId", ServerData.loginLayoutId());
        v.addProperty("ForceAPILogin", ServerData.forceApiLogin());
        v.add("ActiveSubscriptionInfoAppData", mData.subscriptionInfo(u, t));
        JsonObject params = mData.mRoot.getAsJsonObject("AppParams").deepCopy();
        params.addProperty("ShowWelcomeScreen", ServerData.showWelcomeScreen());
        v.add("AppParams", params);
        v.addProperty("AppLogoURL", mData.mFileHost + "logos/" + t.get("TitleId").getAsInt() + ".png");
        v.addProperty("AmazonNewsstandMigration", false);
        v.add("ListAppPromotionAppData", new JsonArray());
        v.add("Gdpr", mData.gdprJson(u));
        return ok(null, v);
      }
      default:
        return null;
    }
  }

  private JsonArray issuesJson(List<JsonObject> issues, User u) {
    JsonArray list = new JsonArray();
    for (JsonObject i : issues) list.add(mData.issueJson(i, u));
    return list;
  }

  private JsonArray magazinesJson(List<JsonObject> titles, User u) {
    JsonArray list = new JsonArray();
    for (JsonObject t : titles) list.add(mData.magazineJson(t, u));
    return list;
  }

  private List<JsonObject> titlesOfCategory(int categoryId, int subCategoryId) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement c : mData.mRoot.getAsJsonArray("Categories")) {
      boolean catMatch = c.getAsJsonObject().get("Id").getAsInt() == categoryId;
      for (JsonElement s : c.getAsJsonObject().getAsJsonArray("SubCategories")) {
        if (catMatch || s.getAsJsonObject().get("Id").getAsInt() == subCategoryId) {
          for (JsonElement id : s.getAsJsonObject().getAsJsonArray("TitleIds")) {
            JsonObject t = mData.title(id.getAsInt());
            if (!list.contains(t)) list.add(t);
          }
        }
      }
    }
    return list;
  }

  /** How many accounts own the issue: the "top" lists sort by it. */
  private int owners(JsonObject issue) {
    int n = 0;
    for (User u : mData.mUsers) {
      if (mData.owns(u, issue)) n++;
    }
    return n;
  }

  private static <T> List<T> page(List<T> list, int page, int amount) {
    if (amount <= 0) return list;
    int from = Math.min(list.size(), Math.max(0, page) * amount);
    return new ArrayList<>(list.subList(from, Math.min(list.size(), from + amount)));
  }

  /** Issues on sale within the given days before the store's newest issue. */
  private List<JsonObject> withinDays(List<JsonObject> issues, int days) {
    if (days <= 0 || issues.isEmpty()) return issues;
    long newest = mData.allIssuesNewestFirst().get(0).get("OnSaleEpochDate").getAsLong();
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject i : issues) {
      if (i.get("OnSaleEpochDate").getAsLong() >= newest - days * 86400L) list.add(i);
    }
    return list;
  }

  private List<JsonObject> latestIssueOfEach(List<JsonObject> titles) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject i : mData.allIssuesNewestFirst()) {
      JsonObject t = mData.title(i.get("TitleId").getAsInt());
      if (titles.contains(t) && mData.latestIssue(t.get("TitleId").getAsInt()) == i) list.add(i);
    }
    return list;
  }

  private boolean matches(JsonObject t, String text, boolean nameOnly) {
    String s = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
    if (s.isEmpty()) return false;
    if (t.get("Name").getAsString().toLowerCase(Locale.ROOT).contains(s)) return true;
    return !nameOnly && ServerData.str(t, "TitleSynopsis").toLowerCase(Locale.ROOT).contains(s);
  }

  /** Newsstand (PM) store lists: categories, titles, issues, promotions, points, search. */
  private Reply store(String path, Map<String, String> q) {
    User u = mData.userByGuid(q.get("userguid"));
    int amount = intParam(q, "amount", 0);
    List<JsonObject> allTitles = new ArrayList<>(mData.mTitles.values());
    switch (path) {
      case "getcategories/getcategories": {
        JsonArray cats = new JsonArray();
        for (JsonElement e : mData.mRoot.getAsJsonArray("Categories")) {
          JsonObject c = e.getAsJsonObject();
          JsonObject o = new JsonObject();
          o.addProperty("Id", c.get("Id").getAsInt());
          o.addProperty("Name", c.get("Name").getAsString());
          o.addProperty("FullSlugURL", "https://www.magreader.example/category/" + c.get("Slug").getAsString());
          JsonArray subs = new JsonArray();
          for (JsonElement s : c.getAsJsonArray("SubCategories")) {
            JsonObject so = new JsonObject();
            so.addProperty("Id", s.getAsJsonObject().get("Id").getAsInt());
            so.addProperty("Name", s.getAsJsonObject().get("Name").getAsString());
            subs.add(so);
          }
          o.add("SubCategories", subs);
          cats.add(o);
        }
        JsonObject v = new JsonObject();
        v.add("Categories", cats);
        return ok(null, v);
      }
      case "gettitlesforsubcategory/gettitlesforsubcategory":
        return ok(null, magazinesJson(titlesOfCategory(-1, intParam(q, "subcategoryid", -1)), u));
      case "getcrosspromotions/getrandomtitlesfromtitlesubcategory": {
        JsonObject t = mData.titleByGuid(q.get("titleguid"));
        if (t == null) return fail("Unknown title");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement c : mData.mRoot.getAsJsonArray("Categories")) {
          for (JsonElement s : c.getAsJsonObject().getAsJsonArray("SubCategories")) {
            List<JsonObject> sub = titlesOfCategory(-1, s.getAsJsonObject().get("Id").getAsInt());
            if (sub.contains(t)) {
              for (JsonObject o : sub) {
                if (o != t && !list.contains(o)) list.add(o);
              }
            }
          }
        }
        Collections.shuffle(list, new Random());
        return ok(null, magazinesJson(page(list, 0, amount), u));
      }
      case "getcategories/gettopcategoryissuespaged":
      case "getcategories/getlatestcategoryissuespaged": {
        List<JsonObject> issues = new ArrayList<>();
        List<JsonObject> titles = titlesOfCategory(intParam(q, "categoryid", -1), -1);
        for (JsonObject i : mData.allIssuesNewestFirst()) {
          if (titles.contains(mData.title(i.get("TitleId").getAsInt()))) issues.add(i);
        }
        if (path.endsWith("gettopcategoryissuespaged")) {
          issues.sort((a, b) -> owners(b) - owners(a));
        } else {
          issues = latestIssueOfEach(titles);
        }
        return ok(null, issuesJson(page(issues, intParam(q, "page", 0), amount), u));
      }
      case "gettopsubscriptions/gettopsubscriptions": {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : allTitles) {
          if (t.getAsJsonArray("Subscriptions").size() > 0) list.add(t);
        }
        list.sort((a, b) -> subscribers(b) - subscribers(a));
        return ok(null, magazinesJson(page(list, 0, amount), u));
      }
      case "getissues/getfeaturedissues":
        return ok(null, issuesJson(withinDays(latestIssueOfEach(allTitles), intParam(q, "days", 0)), u));
      case "getlatestissues/getuserlatestissues":
        return ok(null, issuesJson(page(latestIssueOfEach(mData.userTitles(u)), 0, amount), u));
      case "getissues/getlatestepubissues":
      case "getissues/getlatestcustomissues": {
        String flag = path.endsWith("epubissues") ? "HasEPub" : "Custom";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : withinDays(mData.allIssuesNewestFirst(), intParam(q, "days", 0))) {
          if (ServerData.flag(i, flag)) list.add(i);
        }
        return ok(null, issuesJson(page(list, 0, amount), u));
      }
      case "getissues/getrecommendedusertitles": {
        List<JsonObject> mine = mData.userTitles(u);
        JsonArray list = new JsonArray();
        for (JsonObject t : allTitles) {
          if (mine.contains(t)) continue;
          String referred = null;
          for (JsonObject m : mine) {
            if (mData.firstCategoryOf(m.get("TitleId").getAsInt()) == mData.firstCategoryOf(t.get("TitleId").getAsInt())) {
              referred = m.get("Name").getAsString();
            }
          }
          if (referred == null && !mine.isEmpty()) continue;
          JsonObject o = mData.magazineJson(t, u);
          o.addProperty("ReferredName", referred);
          list.add(o);
          if (amount > 0 && list.size() >= amount) break;
        }
        return ok(null, list);
      }
      case "getpmpromotions/getpmpromotions": {
        JsonArray list = new JsonArray();
        for (JsonElement e : mData.mRoot.getAsJsonArray("Promotions")) {
          JsonObject p = e.getAsJsonObject();
          JsonObject o = new JsonObject();
          o.addProperty("Heading", p.get("Heading").getAsString());
          o.addProperty("SubHeading", p.get("SubHeading").getAsString());
          o.addProperty("IsIssues", p.get("IsIssues").getAsBoolean());
          JsonArray issues = new JsonArray();
          JsonArray titles = new JsonArray();
          if (p.has("IssueIds")) {
            for (JsonElement id : p.getAsJsonArray("IssueIds")) issues.add(mData.issueJson(mData.issue(id.getAsInt()), u));
          }
          if (p.has("TitleIds")) {
            for (JsonElement id : p.getAsJsonArray("TitleIds")) titles.add(mData.magazineJson(mData.title(id.getAsInt()), u));
          }
          o.add("Issues", issues);
          o.add("Titles", titles);
          list.add(o);
        }
        JsonObject v = new JsonObject();
        v.add("Promotions", list);
        return ok(null, v);
      }
      case "points/getuserpointbalance":
      case "points/getuserpendingpoints": {
        if (u == null) return fail("Unknown user");
        JsonObject p = new JsonObject();
        p.addProperty("Amount", path.endsWith("pendingpoints") ? u.PendingPoints : u.Points);
        p.addProperty("CurrencyCode", ServerData.str(mData.mRoot, "CurrencyCode"));
        JsonArray list = new JsonArray();
        list.add(p);
        return ok(null, list);
      }
      case "gettitlesforstoreid/gettitlesforstoreid": {
        JsonArray list = new JsonArray();
        int storeId = intParam(q, "storeid", -1);
        for (JsonObject t : allTitles) {
          if (storeId != mData.mStoreId && t.get("PublisherId").getAsInt() != storeId) continue;
          JsonObject o = mData.magazineJson(t, u);
          List<JsonObject> issues = mData.issuesOf(t.get("TitleId").getAsInt());
          if (issues.size() > 1) o.addProperty("ThumbnailUrl2", mData.issueUrl(issues.get(1)));
          if (issues.size() > 2) o.addProperty("ThumbnailUrl3", mData.issueUrl(issues.get(2)));
          list.add(o);
        }
        return ok(null, list);
      }
      case "getpublisherinfo/getpublishertitlesinfo": {
        JsonObject t = mData.titleByGuid(q.get("titleguid"));
        if (t == null) return fail("Unknown title");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : allTitles) {
          if (o != t && o.get("PublisherId").getAsInt() == t.get("PublisherId").getAsInt()) list.add(o);
        }
        JsonObject v = new JsonObject();
        v.add("PublisherTitlesInfo", magazinesJson(list, u));
        return ok(null, v);
      }
      case "getallusertitles/getallusertitles":
        return ok(null, magazinesJson(mData.userTitles(u), u));
      case "search/searchv2":
      case "search/suggestions": {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : allTitles) {
          if (matches(t, q.get("searchtext"), path.endsWith("suggestions"))) list.add(t);
        }
        return ok(null, magazinesJson(list, u));
      }
      case "getcomplimentaryissues/getregistrationcomplimentaryissues": {
        List<JsonObject> list = new ArrayList<>();
        if (u != null && !u.FreeIssueReceived) {
          for (JsonObject i : mData.allIssuesNewestFirst()) {
            if (ServerData.flag(i, "Complimentary") && !mData.owns(u, i)) list.add(i);
          }
        }
        return ok(null, issuesJson(list, u));
      }
      default:
        return null;
    }
  }

  private int subscribers(JsonObject t) {
    int n = 0;
    for (User u : mData.mUsers) {
      if (mData.hasActiveSubscription(u, t.get("TitleId").getAsInt())) n++;
    }
    return n;
  }

  /** Issue notifications, email consent, push registration, GDPR, read reports. */
  private Reply settings(String path, Map<String, String> q) {
    User u = mData.userByGuid(q.get("userguid"));
    JsonObject t = mData.titleByGuid(q.get("titleguid"));
    switch (path) {
      case "useroptin/getalluserissuenotifications":
      case "useroptin/getalltitleusercontactpreferences": {
        if (u == null) return fail("Unknown user");
        JsonArray list = new JsonArray();
        for (JsonObject title : mData.mTitles.values()) {
          String guid = title.get("Guid").getAsString();
          if (mData.userTitles(u).contains(title) || u.IssueNotifications.containsKey(guid) || u.TitleOptIn.containsKey(guid)) {
            list.add(mData.emailSettings(u, title));
          }
        }
        return ok(null, list);
      }
      case "useroptin/getuserissuenotification":
      case "useroptin/gettitleusercontactpreferences":
        if (u == null) return fail("Unknown user");
        if (t == null) return fail("Unknown title");
        return ok(null, mData.emailSettings(u, t));
      case "useroptin/setuserissuenotification":
        if (u == null) return fail("Unknown user");
        if (t == null) return fail("Unknown title");
        u.IssueNotifications.put(t.get("Guid").getAsString(), boolParam(q, "notification"));
        return ok("Saved", mData.emailSettings(u, t));
      case "useroptin/settitleusercontactpreferences":
        if (u == null) return fail("Unknown user");
        if (t == null) return fail("Unknown title");
        u.TitleOptIn.put(t.get("Guid").getAsString(), boolParam(q, "optin"));
        u.TitlePartnerOptIn.put(t.get("Guid").getAsString(), boolParam(q, "partneroptin"));
        return ok("Saved", mData.emailSettings(u, t));
      case "gdpr/getgdprsettings":
        if (u == null) return fail("Unknown user");
        return ok(null, mData.gdprJson(u));
      case "gdpr/setgdprsetting": {
        if (u == null) return fail("Unknown user");
        int eventId = intParam(q, "eventid", -1);
        if (!mData.isGdprEvent(eventId)) return fail("Unknown event");
        u.Gdpr.put(String.valueOf(eventId), boolParam(q, "preference"));
        return ok("Saved", null);
      }
      case "issueread/issuefirstread":
      case "issueread/issuefirstread2pages": {
        if (u == null) return fail("Unknown user");
        JsonObject issue = mData.issue(intParam(q, "issueid", -1));
        if (issue == null) return fail("Unknown issue");
        int id = issue.get("Id").getAsInt();
        // True when this read is the first one recorded for the user and issue.
        return ok(null, new com.google.gson.JsonPrimitive(path.endsWith("2pages") ? u.FirstRead2Pages.add(id) : u.FirstRead.add(id)));
      }
      case "useroptin/setpushnotificationoptions":
        if (u == null) return fail("Unknown user");
        if (t == null) return fail("Unknown title");
        if (boolParam(q, "pushenabled")) {
          u.PushTokens.put(t.get("Guid").getAsString(), q.get("devicetoken"));
        } else {
          u.PushTokens.remove(t.get("Guid").getAsString());
        }
        return ok("Saved", null);
      default:
        return null;
    }
  }

  /** Referral posts, server check. */
  private Reply misc(String path, Map<String, String> q, byte[] body) {
    switch (path) {
      case "android/sendreferrallink": {
        JsonElement posted = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (!posted.isJsonObject()) return fail("No referral data");
        JsonObject data = posted.getAsJsonObject();
        if (mData.userByGuid(ServerData.str(data, "UserGuid")) == null) return fail("Unknown user");
        if (!validEmail(ServerData.str(data, "EmailReferred"))) return fail("Not a valid email address");
        mData.mReferrals.add(data);
        return ok("Referral sent", null);
      }
      case "checkserver/checkserver":
        return ok("Server is up", null);
      default:
        return null;
    }
  }

  private Reply analytics(String path, Map<String, String> q, byte[] body) {
    if (!path.equalsIgnoreCase("analytics/sendanalytic")) return Reply.notFound(path);
    JsonObject event = new JsonObject();
    event.addProperty("path", path);
    JsonObject params = new JsonObject();
    for (Map.Entry<String, String> e : q.entrySet()) params.addProperty(e.getKey(), e.getValue());
    event.add("query", params);
    event.addProperty("body", new String(body, StandardCharsets.UTF_8));
    synchronized (mData) {
      mData.mAnalytics.add(event);
    }
    return ok("Recorded", null);
  }

  // ---------------------------------------------------------------------------- text search

  private static String snippet(String text, int at, int length) {
    int from = Math.max(0, at - 40);
    int to = Math.min(text.length(), at + length + 40);
    return (from > 0 ? "..." : "") + text.substring(from, to) + (to < text.length() ? "..." : "");
  }

  private JsonObject searchIssue(JsonObject issue, String chars) {
    JsonObject o = new JsonObject();
    o.addProperty("Id", issue.get("Id").getAsInt());
    o.addProperty("Guid", issue.get("Guid").getAsString());
    o.addProperty("Name", issue.get("Name").getAsString());
    JsonArray results = new JsonArray();
    String s = chars.toLowerCase(Locale.ROOT);
    for (JsonElement e : issue.getAsJsonArray("Articles")) {
      JsonObject a = e.getAsJsonObject();
      String text = a.get("Title").getAsString() + ". " + a.get("Content").getAsString();
      int at = s.isEmpty() ? -1 : text.toLowerCase(Locale.ROOT).indexOf(s);
      if (at >= 0) {
        JsonObject page = new JsonObject();
        page.addProperty("PageNumber", a.get("PageFrom").getAsInt() - 1);
        page.addProperty("Description", snippet(text, at, s.length()));
        results.add(page);
      }
    }
    o.add("SearchResults", results);
    return o;
  }

  private Reply textSearch(String path, Map<String, String> q) {
    String chars = q.get("chars") == null ? "" : q.get("chars").trim();
    synchronized (mData) {
      switch (path) {
        case "textsearch_issue.ashx": {
          JsonObject issue = mData.issue(intParam(q, "issue", -1));
          if (issue == null) return fail("Unknown issue");
          return ok(null, searchIssue(issue, chars));
        }
        case "textsearch_title.ashx": {
          JsonObject t = mData.titleByGuid(q.get("title"));
          if (t == null) return fail("Unknown title");
          JsonObject o = new JsonObject();
          o.addProperty("Id", t.get("TitleId").getAsInt());
          o.addProperty("Guid", t.get("Guid").getAsString());
          o.addProperty("Name", t.get("Name").getAsString());
          JsonArray issues = new JsonArray();
          for (JsonObject i : mData.issuesOf(t.get("TitleId").getAsInt())) {
            JsonObject found = searchIssue(i, chars);
            if (found.getAsJsonArray("SearchResults").size() > 0) issues.add(found);
          }
          o.add("Issues", issues);
          return ok(null, o);
        }
        default:
          return Reply.notFound(path);
      }
    }
  }

  // ---------------------------------------------------------------------------------- files

  private static final Pattern ISSUE_FILE = Pattern.compile("([0-9a-f-]{36})/([0-9a-f-]{36})/(.+)");
  private static final Pattern PAGE_FILE = Pattern.compile("([a-z_]+)/(\\d+)\\.(bin|jpg)");

  /**
   * The file host: under each issue's Url (cdn.example/titleguid/issueguid/) the page images of each
   * folder (&lt;folder&gt;/&lt;00000&gt;.bin, and the same JPEG as .jpg; BinToBitmap, which rewrites
   * the first two bytes, and Volley's plain decoder both read it), custom/magazine.bin and
   * epub/live/&lt;guid&gt;.epub; and logos/&lt;titleid&gt;.png.
   */
  private Reply files(String path) throws IOException {
    while (listed(PROPERTY_HOLD_FILES, path)) {
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        break;
      }
    }
    if (listed(PROPERTY_REFUSE_FILES, path)) return Reply.notFound(path);
    byte[] cached = mFileCache.get(path);
    if (cached != null) return new Reply(200, typeOf(path), cached);
    byte[] bytes = null;
    Matcher logo = Pattern.compile("logos/(\\d+)\\.png").matcher(path);
    Matcher m = ISSUE_FILE.matcher(path);
    if (logo.matches()) {
      JsonObject t;
      synchronized (mData) {
        t = mData.title(Integer.parseInt(logo.group(1)));
      }
      if (t != null) bytes = image(240, 80, rgb(t.get("TopBarColor").getAsString()), t.get("TitleId").getAsInt(), "png");
    } else if (m.matches()) {
      JsonObject issue;
      synchronized (mData) {
        issue = mData.issueByGuid(m.group(2));
      }
      if (issue != null && mData.title(issue.get("TitleId").getAsInt()).get("Guid").getAsString().equals(m.group(1))) {
        bytes = issueFile(issue, m.group(3));
      }
    }
    if (bytes == null) return Reply.notFound(path);
    mFileCache.put(path, bytes);
    return new Reply(200, typeOf(path), bytes);
  }

  private static boolean listed(String property, String path) {
    return ("," + System.getProperty(property, "") + ",").contains("," + path + ",");
  }

  private static String typeOf(String path) {
    if (path.endsWith(".jpg")) return "image/jpeg";
    if (path.endsWith(".png")) return "image/png";
    if (path.endsWith(".epub")) return "application/epub+zip";
    return "application/octet-stream";
  }

  private byte[] issueFile(JsonObject issue, String rest) throws IOException {
    if (rest.equals("epub/live/" + issue.get("Guid").getAsString().toLowerCase(Locale.ROOT) + ".epub")) {
      return ServerData.flag(issue, "HasEPub") ? epub(issue) : null;
    }
    if (rest.equals("custom/magazine.bin")) {
      return ServerData.flag(issue, "Custom") || ServerData.flag(issue, "CustomOnly") ? magazineBin(issue) : null;
    }
    Matcher m = PAGE_FILE.matcher(rest);
    if (!m.matches()) return null;
    String folder = m.group(1);
    int page = Integer.parseInt(m.group(2));
    int[] size = pageSize(folder);
    boolean custom = folder.startsWith("custom");
    if (size == null || (custom ? !customPages(issue).contains(page) : page >= issue.get("NumberOfPages").getAsInt())) {
      return null;
    }
    Color colour = shade(rgb(issue.get("Colour").getAsString()), page);
    return image(size[0], size[1], colour, page, "jpg");
  }

  /** Pixel sizes per page folder (print pages 3:4, custom pages the iPad sizes CustomView expects). */
  private static int[] pageSize(String folder) {
    switch (folder) {
      case "high": return new int[]{600, 800};
      case "mid": return new int[]{300, 400};
      case "low": return new int[]{150, 200};
      case "extralow": return new int[]{75, 100};
      case "custom": return new int[]{768, 1004};
      case "customlow": return new int[]{192, 251};
      case "customretina": return new int[]{1536, 2008};
      default: return null;
    }
  }

  private static List<Integer> customPages(JsonObject issue) {
    List<Integer> pages = new ArrayList<>();
    if (issue.has("CustomPages")) {
      for (JsonElement group : issue.getAsJsonArray("CustomPages")) {
        for (JsonElement p : group.getAsJsonArray()) pages.add(p.getAsInt());
      }
    }
    return pages;
  }

  /**
   * The custom edition's layout as ServerDataCustomBuild reads it: lines split by CRLF, an
   * optional "Landscape Format" header, then one "pages;x;&lt;scrollType&gt;;x;&lt;page&gt;..." line
   * per scroll page (scroll type 1 jumps between single pages, 0 scrolls through several).
   */
  private static byte[] magazineBin(JsonObject issue) {
    StringBuilder sb = new StringBuilder("Portrait Format\r\n");
    for (JsonElement group : issue.getAsJsonArray("CustomPages")) {
      JsonArray pages = group.getAsJsonArray();
      sb.append("pages;x;").append(pages.size() > 1 ? 0 : 1);
      for (JsonElement p : pages) sb.append(";x;").append(p.getAsInt());
      sb.append("\r\n");
    }
    return sb.toString().getBytes(StandardCharsets.UTF_8);
  }

  private static Color rgb(String s) {
    if (s.contains(",")) {
      String[] p = s.split(",");
      return new Color(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()));
    }
    return new Color(Integer.parseInt(s, 16));
  }

  /** Even pages in the issue colour, odd pages a little lighter. */
  private static Color shade(Color c, int page) {
    if (page % 2 == 0) return c;
    return new Color((c.getRed() + 255) / 2, (c.getGreen() + 255) / 2, (c.getBlue() + 255) / 2);
  }

  /** Seven-segment masks for 0-9 (segments a b c d e f g as bits 0-6). */
  private static final int[] DIGITS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

  /** A solid colour image with the number drawn large in seven-segment digits (no fonts needed). */
  private static byte[] image(int width, int height, Color colour, int number, String format) throws IOException {
    BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(colour);
    g.fillRect(0, 0, width, height);
    boolean light = colour.getRed() * 299 + colour.getGreen() * 587 + colour.getBlue() * 114 > 140000;
    g.setColor(light ? Color.DARK_GRAY : Color.WHITE);
    g.fillRect(0, 0, width, Math.max(1, height / 20));
    String text = String.valueOf(number);
    int digitH = Math.max(10, Math.min(height / 3, width * 2 / (text.length() * 3 + 1) * 2));
    int digitW = digitH / 2;
    int stroke = Math.max(1, digitH / 10);
    int gap = digitW / 2;
    int x = (width - (text.length() * (digitW + gap) - gap)) / 2;
    int y = (height - digitH) / 2;
    for (char ch : text.toCharArray()) {
      int mask = DIGITS[ch - '0'];
      int half = digitH / 2;
      int[][] seg = {
          {x, y, digitW, stroke}, {x + digitW - stroke, y, stroke, half}, {x + digitW - stroke, y + half, stroke, half},
          {x, y + digitH - stroke, digitW, stroke}, {x, y + half, stroke, half}, {x, y, stroke, half},
          {x, y + half - stroke / 2, digitW, stroke}};
      for (int s = 0; s < 7; s++) {
        if ((mask & (1 << s)) != 0) g.fillRect(seg[s][0], seg[s][1], seg[s][2], seg[s][3]);
      }
      x += digitW + gap;
    }
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(img, format.equals("jpg") ? "jpeg" : format, out);
    return out.toByteArray();
  }

  // ----------------------------------------------------------------------------------- epub

  private static String xml(String s) {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  private static String articleHtmlBody(JsonObject a) {
    return "<h1>" + xml(a.get("Title").getAsString()) + "</h1><h2>" + xml(a.get("Tagline").getAsString()) + "</h2>"
        + "<p class=\"byline\">" + xml(ServerData.str(a, "Byline")) + "</p><p>" + xml(a.get("Content").getAsString()) + "</p>";
  }

  /**
   * A small EPUB of the issue's articles. Besides the standard parts (mimetype, container.xml,
   * content.opf, nav.xhtml) its ops/ folder holds what CreateEPub reads: replicaMap.xml (print page
   * to article files, with the article's area on the page as "x,y,width,height" in page
   * fractions) and section_N.xml (the articles of each section, in order).
   */
  private byte[] epub(JsonObject issue) throws IOException {
    JsonObject t;
    synchronized (mData) {
      t = mData.title(issue.get("TitleId").getAsInt());
    }
    String name = t.get("Name").getAsString() + " | " + issue.get("Name").getAsString();
    String slug = "https://www.magreader.example/" + t.get("Slug").getAsString() + "/"
        + issue.get("Name").getAsString().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    JsonArray articles = issue.getAsJsonArray("Articles");
    Map<String, List<Integer>> sections = new java.util.LinkedHashMap<>();
    for (int i = 0; i < articles.size(); i++) {
      sections.computeIfAbsent(articles.get(i).getAsJsonObject().get("Section").getAsString(), k -> new ArrayList<>()).add(i);
    }

    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      byte[] mimetype = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
      ZipEntry first = new ZipEntry("mimetype");
      first.setMethod(ZipEntry.STORED);
      first.setSize(mimetype.length);
      CRC32 crc = new CRC32();
      crc.update(mimetype);
      first.setCrc(crc.getValue());
      zip.putNextEntry(first);
      zip.write(mimetype);
      zip.closeEntry();

      put(zip, "META-INF/container.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
          + "<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">\n"
          + "  <rootfiles><rootfile full-path=\"ops/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles>\n"
          + "</container>\n");

      StringBuilder manifest = new StringBuilder();
      StringBuilder spine = new StringBuilder();
      StringBuilder nav = new StringBuilder();
      StringBuilder map = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<replicaMap name=\"" + xml(name) + "\">\n");
      for (int p = 0; p < issue.get("NumberOfPages").getAsInt(); p++) {
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < articles.size(); i++) {
          JsonObject a = articles.get(i).getAsJsonObject();
          // The map counts print pages from zero (the reader's pager item), the articles from one.
          int from = a.get("PageFrom").getAsInt() - 1;
          int to = a.get("PageTo").getAsInt() - 1;
          if (p >= from && p <= to) {
            String area = p == from ? "0.05,0.3,0.9,0.65" : "0.05,0.05,0.9,0.9";
            page.append("    <article file=\"article_").append(i + 1).append(".xhtml\">\n")
                .append("      <coordinates>").append(area).append("</coordinates>\n    </article>\n");
          }
        }
        if (page.length() > 0) map.append("  <page number=\"").append(p).append("\">\n").append(page).append("  </page>\n");
      }
      map.append("</replicaMap>\n");
      put(zip, "ops/replicaMap.xml", map.toString());

      int sectionNumber = 0;
      for (Map.Entry<String, List<Integer>> section : sections.entrySet()) {
        sectionNumber++;
        StringBuilder s = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<section id=\"" + sectionNumber
            + "\" name=\"" + xml(section.getKey()) + "\">\n");
        for (int i : section.getValue()) {
          JsonObject a = articles.get(i).getAsJsonObject();
          String file = "article_" + (i + 1) + ".xhtml";
          String image = "images/article_" + (i + 1) + ".jpg";
          s.append("  <article id=\"").append(i + 1).append("\" file=\"").append(file)
              .append("\" headline=\"").append(xml(a.get("Title").getAsString()))
              .append("\" byline=\"").append(xml(ServerData.str(a, "Byline")))
              .append("\" image=\"").append(image)
              .append("\" page=\"").append(a.get("PageFrom").getAsInt())
              .append("\" advert=\"false\"/>\n");
          String shareLink = slug + "/" + a.get("Title").getAsString().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
          put(zip, "ops/" + file, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE html>\n"
              + "<html xmlns=\"http://www.w3.org/1999/xhtml\">\n<head><title>" + xml(a.get("Title").getAsString()) + "</title>\n"
              + "<meta name=\"sharelink\" content=\"" + xml(shareLink) + "\"/>\n"
              + "<link rel=\"canonical\" href=\"" + xml(shareLink) + "\"/></head>\n<body>\n"
              + "<img src=\"" + image + "\" alt=\"\"/>\n" + articleHtmlBody(a) + "\n</body>\n</html>\n");
          zip.putNextEntry(new ZipEntry("ops/" + image));
          zip.write(image(320, 200, rgb(issue.get("Colour").getAsString()), i + 1, "jpg"));
          zip.closeEntry();
          manifest.append("    <item id=\"a").append(i + 1).append("\" href=\"").append(file)
              .append("\" media-type=\"application/xhtml+xml\"/>\n")
              .append("    <item id=\"i").append(i + 1).append("\" href=\"").append(image).append("\" media-type=\"image/jpeg\"/>\n");
          spine.append("    <itemref idref=\"a").append(i + 1).append("\"/>\n");
          nav.append("      <li><a href=\"").append(file).append("\">").append(xml(a.get("Title").getAsString())).append("</a></li>\n");
        }
        s.append("</section>\n");
        put(zip, "ops/section_" + sectionNumber + ".xml", s.toString());
        manifest.append("    <item id=\"s").append(sectionNumber).append("\" href=\"section_").append(sectionNumber)
            .append(".xml\" media-type=\"application/xml\"/>\n");
      }
      put(zip, "ops/nav.xhtml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<!DOCTYPE html>\n"
          + "<html xmlns=\"http://www.w3.org/1999/xhtml\" xmlns:epub=\"http://www.idpf.org/2007/ops\">\n"
          + "<head><title>" + xml(name) + "</title></head>\n<body>\n  <nav epub:type=\"toc\">\n    <ol>\n"
          + nav + "    </ol>\n  </nav>\n</body>\n</html>\n");
      put(zip, "ops/content.opf", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
          + "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\" unique-identifier=\"uid\">\n"
          + "  <metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\">\n"
          + "    <dc:identifier id=\"uid\">urn:uuid:" + issue.get("Guid").getAsString() + "</dc:identifier>\n"
          + "    <dc:title>" + xml(name) + "</dc:title>\n    <dc:language>en</dc:language>\n"
          + "    <meta property=\"dcterms:modified\">2026-01-01T00:00:00Z</meta>\n  </metadata>\n"
          + "  <manifest>\n    <item id=\"nav\" href=\"nav.xhtml\" media-type=\"application/xhtml+xml\" properties=\"nav\"/>\n"
          + "    <item id=\"map\" href=\"replicaMap.xml\" media-type=\"application/xml\"/>\n"
          + manifest + "  </manifest>\n  <spine>\n" + spine + "  </spine>\n</package>\n");
    }
    return bytes.toByteArray();
  }

  private static void put(ZipOutputStream zip, String name, String text) throws IOException {
    zip.putNextEntry(new ZipEntry(name));
    zip.write(text.getBytes(StandardCharsets.UTF_8));
    zip.closeEntry();
  }
}
