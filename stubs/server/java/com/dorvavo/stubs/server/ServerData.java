/*
 * Stands in for the data behind the app's content server and its file host (CDN): titles, issues,
 * articles, hyperlinks, subscriptions offered, gift codes and user accounts, read from
 * stubs/server/data/server-data.json. What requests change (users, purchases, gift codes used,
 * settings) is kept in memory for the life of the process.
 */
package com.dorvavo.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Loads the JSON once into maps keyed by title id, issue id and upper-cased gift code, plus a list
 * of users; lookups by guid or email scan those collections and ignore case. Ownership joins the
 * issue ids a user holds with any subscription to the title that has not expired and began on or
 * before the issue's on-sale date, with special issues excluded. Pricing, a user's title list and
 * the JSON built for the app's models all rest on that check. The login-layout, forced-login and
 * welcome flags live in JVM system properties rather than fields, so they stay set across
 * instances until changed.
 */
public class ServerData {

  /** One account: an email account, or an anonymous one made for a device id (Email is that id). */
  static class User {
    String UserGuid;
    String UserId;
    String Email;
    String Password;
    List<String> AndroidIds = new ArrayList<>();
    List<String> AmazonIds = new ArrayList<>();
    Set<Integer> OwnedIssues = new LinkedHashSet<>();
    List<Subscription> Subscriptions = new ArrayList<>();
    /** Issue credits left per title id. */
    Map<String, Integer> Credits = new HashMap<>();
    int Points;
    int PendingPoints;
    /** GDPR answers by event id. */
    Map<String, Boolean> Gdpr = new HashMap<>();
    boolean PrintSubscriber;
    boolean Proofing;
    boolean FreeIssueReceived;
    boolean OptIn;
    boolean PartnerOptIn;
    /** Issue notification switch per title guid. */
    Map<String, Boolean> IssueNotifications = new HashMap<>();
    /** Publisher and partner email consent per title guid. */
    Map<String, Boolean> TitleOptIn = new HashMap<>();
    Map<String, Boolean> TitlePartnerOptIn = new HashMap<>();
    Map<String, String> PushTokens = new HashMap<>();
    Set<Integer> FirstRead = new LinkedHashSet<>();
    Set<Integer> FirstRead2Pages = new LinkedHashSet<>();

    boolean isAnonymous() {
      return AndroidIds.contains(Email) || AmazonIds.contains(Email);
    }
  }

  /** A subscription covers the title's issues on sale from FromEpochDate while it has not expired. */
  static class Subscription {
    int TitleId;
    long FromEpochDate;
    long ExpiryEpochMillis;
    boolean AutoRenewable;
  }

  private static final String PROPERTY_LOGIN_LAYOUT = "stubs.contentserver.loginLayoutId";
  private static final String PROPERTY_FORCE_API_LOGIN = "stubs.contentserver.forceApiLogin";

  /**
   * What Home/GetLayout answers as LoginLayoutId (1 the login screen, 2 the client login dialog)
   * and ForceAPILogin; 1 and false unless a test's own call sets them. Kept in JVM properties, so
   * the server sees them whichever class loader the caller has.
   */
  public static void setLoginLayout(int loginLayoutId, boolean forceApiLogin) {
    System.setProperty(PROPERTY_LOGIN_LAYOUT, String.valueOf(loginLayoutId));
    System.setProperty(PROPERTY_FORCE_API_LOGIN, String.valueOf(forceApiLogin));
  }

  static int loginLayoutId() {
    return Integer.getInteger(PROPERTY_LOGIN_LAYOUT, 1);
  }

  static boolean forceApiLogin() {
    return Boolean.getBoolean(PROPERTY_FORCE_API_LOGIN);
  }

  final JsonObject mRoot;
  final int mStoreId;
  final String mFileHost;
  final Map<Integer, JsonObject> mTitles = new LinkedHashMap<>();
  final Map<Integer, JsonObject> mIssues = new LinkedHashMap<>();
  final List<User> mUsers = new ArrayList<>();
  final Map<String, JsonObject> mGiftCodes = new LinkedHashMap<>();
  final List<JsonObject> mAnalytics = new ArrayList<>();
  final List<JsonObject> mReferrals = new ArrayList<>();
  final List<String> mMissingIaps = new ArrayList<>();
  final List<String> mPasswordRecoveries = new ArrayList<>();
  private final PublicKey mLicenceKey;
  private int mNextUserId = 9000;

  ServerData(Path file) throws IOException {
    try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
      mRoot = JsonParser.parseReader(reader).getAsJsonObject();
    }
    mStoreId = mRoot.get("StoreId").getAsInt();
    mFileHost = mRoot.get("FileHost").getAsString();
    for (JsonElement e : mRoot.getAsJsonArray("Titles")) {
      mTitles.put(e.getAsJsonObject().get("TitleId").getAsInt(), e.getAsJsonObject());
    }
    for (JsonElement e : mRoot.getAsJsonArray("Issues")) {
      mIssues.put(e.getAsJsonObject().get("Id").getAsInt(), e.getAsJsonObject());
    }
    for (JsonElement e : mRoot.getAsJsonArray("GiftCodes")) {
      mGiftCodes.put(e.getAsJsonObject().get("Code").getAsString().toUpperCase(Locale.ROOT), e.getAsJsonObject());
    }
    Gson gson = new Gson();
    for (JsonElement e : mRoot.getAsJsonArray("Users")) {
      mUsers.add(gson.fromJson(e, User.class));
    }
    mLicenceKey = readKey(mRoot.get("GoogleLicence").getAsString());
  }

  private static final String PROPERTY_SHOW_WELCOME = "stubs.contentserver.showWelcomeScreen";

  /**
   * Whether Home/GetLayout asks the app to show its welcome tour; off until a test's own call sets
   * it. Kept as a JVM property, since the server may run under another class loader than the test.
   */
  public static void setShowWelcomeScreen(boolean show) {
    System.setProperty(PROPERTY_SHOW_WELCOME, String.valueOf(show));
  }

  static boolean showWelcomeScreen() {
    return Boolean.getBoolean(PROPERTY_SHOW_WELCOME);
  }

  private static PublicKey readKey(String base64) {
    try {
      return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(base64)));
    } catch (Exception e) {
      throw new IllegalStateException("GoogleLicence in the server data is not an RSA public key", e);
    }
  }

  /** Google Play signs the purchase JSON with the app's licence key (SHA1withRSA, Base64 signature). */
  boolean verifyGooglePurchase(String purchaseJson, String signature) {
    if (purchaseJson == null || signature == null) {
      return false;
    }
    try {
      Signature sig = Signature.getInstance("SHA1withRSA");
      sig.initVerify(mLicenceKey);
      sig.update(purchaseJson.getBytes(StandardCharsets.UTF_8));
      return sig.verify(Base64.getDecoder().decode(signature));
    } catch (Exception e) {
      return false;
    }
  }

  // ---------------------------------------------------------------------------------- users

  User userByGuid(String guid) {
    if (guid == null) return null;
    for (User u : mUsers) {
      if (u.UserGuid.equalsIgnoreCase(guid)) return u;
    }
    return null;
  }

  User userByEmail(String email) {
    if (email == null) return null;
    for (User u : mUsers) {
      if (u.Email != null && u.Email.equalsIgnoreCase(email.trim()) && u.Password != null) return u;
    }
    return null;
  }

  /** The account a device id (androidid or amazonid) is linked to. */
  User userByDevice(String deviceId, boolean amazon) {
    if (deviceId == null || deviceId.isEmpty()) return null;
    for (User u : mUsers) {
      if ((amazon ? u.AmazonIds : u.AndroidIds).contains(deviceId)) return u;
    }
    return null;
  }

  User createUser(String email, String password) {
    User u = new User();
    u.UserGuid = UUID.randomUUID().toString();
    u.UserId = String.valueOf(mNextUserId++);
    u.Email = email;
    u.Password = password;
    mUsers.add(u);
    return u;
  }

  User createAnonymousUser(String deviceId, boolean amazon) {
    User u = createUser(deviceId, null);
    (amazon ? u.AmazonIds : u.AndroidIds).add(deviceId);
    return u;
  }

  /** Moves a device from its current account to the given one, taking the anonymous account's content along. */
  void linkDevice(User target, String deviceId, boolean amazon) {
    User current = userByDevice(deviceId, amazon);
    if (current == target) return;
    if (current != null) {
      (amazon ? current.AmazonIds : current.AndroidIds).remove(deviceId);
      if (current.isAnonymous() || current.Password == null) {
        target.OwnedIssues.addAll(current.OwnedIssues);
        target.Subscriptions.addAll(current.Subscriptions);
        for (Map.Entry<String, Integer> c : current.Credits.entrySet()) {
          target.Credits.merge(c.getKey(), c.getValue(), Integer::sum);
        }
        target.FreeIssueReceived |= current.FreeIssueReceived;
        current.OwnedIssues.clear();
        current.Subscriptions.clear();
        current.Credits.clear();
      }
    }
    (amazon ? target.AmazonIds : target.AndroidIds).add(deviceId);
  }

  // ------------------------------------------------------------------------- titles, issues

  JsonObject title(int titleId) {
    return mTitles.get(titleId);
  }

  JsonObject titleByGuid(String guid) {
    if (guid == null) return null;
    for (JsonObject t : mTitles.values()) {
      if (t.get("Guid").getAsString().equalsIgnoreCase(guid)) return t;
    }
    return null;
  }

  JsonObject issue(int id) {
    return mIssues.get(id);
  }

  JsonObject issueByGuid(String guid) {
    if (guid == null) return null;
    for (JsonObject i : mIssues.values()) {
      if (i.get("Guid").getAsString().equalsIgnoreCase(guid)) return i;
    }
    return null;
  }

  /** The title's issues, newest first. */
  List<JsonObject> issuesOf(int titleId) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject i : mIssues.values()) {
      if (i.get("TitleId").getAsInt() == titleId) list.add(i);
    }
    list.sort(Comparator.comparingLong((JsonObject i) -> i.get("OnSaleEpochDate").getAsLong()).reversed());
    return list;
  }

  JsonObject latestIssue(int titleId) {
    List<JsonObject> list = issuesOf(titleId);
    return list.isEmpty() ? null : list.get(0);
  }

  /** All issues of all titles, newest first. */
  List<JsonObject> allIssuesNewestFirst() {
    List<JsonObject> list = new ArrayList<>(mIssues.values());
    list.sort(Comparator.comparingLong((JsonObject i) -> i.get("OnSaleEpochDate").getAsLong()).reversed());
    return list;
  }

  /** The issue's folder is its guid (the app takes the Url less its last 37 characters as the title's folder). */
  String issueUrl(JsonObject issue) {
    return mFileHost + title(issue.get("TitleId").getAsInt()).get("Guid").getAsString() + "/" + issue.get("Guid").getAsString() + "/";
  }

  static boolean flag(JsonObject o, String name) {
    return o.has(name) && o.get(name).getAsBoolean();
  }

  static int intOf(JsonObject o, String name, int def) {
    return o.has(name) ? o.get(name).getAsInt() : def;
  }

  static String str(JsonObject o, String name) {
    return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
  }

  // ----------------------------------------------------------------------------- ownership

  boolean hasActiveSubscription(User u, int titleId) {
    if (u == null) return false;
    long now = System.currentTimeMillis();
    for (Subscription s : u.Subscriptions) {
      if (s.TitleId == titleId && s.ExpiryEpochMillis > now) return true;
    }
    return false;
  }

  Subscription activeSubscription(User u, int titleId) {
    if (u == null) return null;
    Subscription best = null;
    long now = System.currentTimeMillis();
    for (Subscription s : u.Subscriptions) {
      if (s.TitleId == titleId && s.ExpiryEpochMillis > now && (best == null || s.ExpiryEpochMillis > best.ExpiryEpochMillis)) {
        best = s;
      }
    }
    return best;
  }

  /** Bought, claimed or given issues, and the regular issues a running subscription covers. */
  boolean owns(User u, JsonObject issue) {
    if (u == null) return false;
    if (u.OwnedIssues.contains(issue.get("Id").getAsInt())) return true;
    if (flag(issue, "IsSpecial")) return false;
    long onSale = issue.get("OnSaleEpochDate").getAsLong();
    long now = System.currentTimeMillis();
    for (Subscription s : u.Subscriptions) {
      if (s.TitleId == issue.get("TitleId").getAsInt() && s.ExpiryEpochMillis > now && onSale >= s.FromEpochDate) {
        return true;
      }
    }
    return false;
  }

  boolean isFree(JsonObject issue) {
    return flag(issue, "Free") || issue.get("PricingTier").getAsInt() == -1;
  }

  /** 0 for an issue the user owns, -1 for a free one, else the issue's price tier. */
  int pricingTier(User u, JsonObject issue) {
    if (owns(u, issue)) return 0;
    if (isFree(issue)) return -1;
    return issue.get("PricingTier").getAsInt();
  }

  /** Starts (or extends) a subscription from the title's latest issue. */
  void addSubscription(User u, int titleId, int months, boolean autoRenewable) {
    Subscription s = activeSubscription(u, titleId);
    long now = System.currentTimeMillis();
    if (s == null) {
      s = new Subscription();
      s.TitleId = titleId;
      JsonObject latest = latestIssue(titleId);
      s.FromEpochDate = latest == null ? now / 1000 : latest.get("OnSaleEpochDate").getAsLong();
      s.ExpiryEpochMillis = now;
      u.Subscriptions.add(s);
    }
    s.ExpiryEpochMillis = java.time.Instant.ofEpochMilli(s.ExpiryEpochMillis)
        .atZone(java.time.ZoneOffset.UTC).plusMonths(months).toInstant().toEpochMilli();
    s.AutoRenewable = autoRenewable;
  }

  int credits(User u, int titleId) {
    return u == null ? 0 : u.Credits.getOrDefault(String.valueOf(titleId), 0);
  }

  // ------------------------------------------------------------------------ JSON for models

  /** An issue as the app's Issue model reads it, priced for the user. */
  JsonObject issueJson(JsonObject issue, User u) {
    JsonObject t = title(issue.get("TitleId").getAsInt());
    JsonObject o = new JsonObject();
    for (String key : new String[]{"Id", "Guid", "Name", "IssueSynopsis", "NumberOfPages", "PreviewPages",
        "CustomPreviewPages", "Free", "AllowSearch", "IsSpecial", "Custom", "CustomRetina", "CustomOnly",
        "AndroidInAppPurchaseString", "AmazonSku", "TitleId", "OnSaleEpochDate", "HasEPub", "ForceOrientation",
        "IsSinglePage", "IsArabic"}) {
      if (issue.has(key)) o.add(key, issue.get(key).deepCopy());
    }
    o.addProperty("PricingTier", pricingTier(u, issue));
    o.addProperty("Url", issueUrl(issue));
    o.addProperty("ThumbnailUrl", issueUrl(issue));
    o.addProperty("TitleGuid", t.get("Guid").getAsString());
    o.addProperty("TitleName", t.get("Name").getAsString());
    o.addProperty("TitleSynopsis", str(t, "TitleSynopsis"));
    o.addProperty("MediaType", str(mRoot, "MediaType"));
    o.addProperty("MediaTypeId", intOf(mRoot, "MediaTypeId", 0));
    o.addProperty("AllowPrinting", flag(mRoot, "AllowPrinting"));
    o.addProperty("StoreCategoryId", firstCategoryOf(t.get("TitleId").getAsInt()));
    o.addProperty("LanguageCode", str(mRoot, "LanguageCode"));
    o.addProperty("CountryCode", str(mRoot, "CountryCode"));
    JsonObject p = publisher(t);
    if (p != null) {
      o.addProperty("ClientGuid", "00000000-0000-4000-8000-0000000000" + p.get("Id").getAsInt());
      o.addProperty("ClientName", p.get("Name").getAsString());
    }
    String slug = str(t, "Slug");
    String issueSlug = issue.get("Name").getAsString().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
    o.addProperty("TitleSlugURL", slug);
    o.addProperty("IssueSlugURL", issueSlug);
    o.addProperty("FullSlugURL", "https://www.magreader.example/" + slug + "/" + issueSlug);
    return o;
  }

  /** A title as the app's Magazine model reads it; its cover is the latest issue's. */
  JsonObject magazineJson(JsonObject t, User u) {
    int titleId = t.get("TitleId").getAsInt();
    JsonObject o = new JsonObject();
    o.addProperty("TitleId", titleId);
    o.addProperty("Guid", t.get("Guid").getAsString());
    o.addProperty("TitleGuid", t.get("Guid").getAsString());
    o.addProperty("Name", t.get("Name").getAsString());
    o.addProperty("TitleName", t.get("Name").getAsString());
    o.addProperty("TitleSynopsis", str(t, "TitleSynopsis"));
    JsonObject latest = latestIssue(titleId);
    if (latest != null) {
      o.addProperty("ThumbnailUrl", issueUrl(latest));
      o.addProperty("issueGuid", latest.get("Guid").getAsString());
    }
    o.addProperty("AndroidLink", "market://details?id=com.dorvavo." + str(t, "Slug").replace("-", ""));
    o.addProperty("AmazonLink", "amzn://apps/android?p=com.dorvavo." + str(t, "Slug").replace("-", ""));
    JsonObject p = publisher(t);
    if (p != null) {
      o.addProperty("ClientGuid", "00000000-0000-4000-8000-0000000000" + p.get("Id").getAsInt());
      o.addProperty("ClientName", p.get("Name").getAsString());
    }
    o.addProperty("CountryCode", "GB");
    o.addProperty("LanguageCode", "en");
    JsonArray subs = t.getAsJsonArray("Subscriptions");
    if (subs != null && subs.size() > 0) {
      o.addProperty("BasicSubInAppString", subs.get(0).getAsJsonObject().get("InAppPurchaseString").getAsString());
    }
    o.addProperty("SubsRemaining", credits(u, titleId));
    if (hasActiveSubscription(u, titleId) || credits(u, titleId) > 0) {
      JsonArray active = new JsonArray();
      active.add(subscriptionInfo(u, t));
      o.add("listActiveSubscriptionInfoAppData", active);
    }
    return o;
  }

  JsonObject publisher(JsonObject t) {
    for (JsonElement e : mRoot.getAsJsonArray("Publishers")) {
      if (e.getAsJsonObject().get("Id").getAsInt() == t.get("PublisherId").getAsInt()) return e.getAsJsonObject();
    }
    return null;
  }

  int firstCategoryOf(int titleId) {
    for (JsonElement c : mRoot.getAsJsonArray("Categories")) {
      for (JsonElement s : c.getAsJsonObject().getAsJsonArray("SubCategories")) {
        for (JsonElement id : s.getAsJsonObject().getAsJsonArray("TitleIds")) {
          if (id.getAsInt() == titleId) return c.getAsJsonObject().get("Id").getAsInt();
        }
      }
    }
    return 0;
  }

  /** The title's subscription offers as SubsInfoAppData. */
  JsonArray subscriptionOffers(JsonObject t) {
    JsonArray list = new JsonArray();
    for (JsonElement e : t.getAsJsonArray("Subscriptions")) {
      JsonObject s = e.getAsJsonObject();
      JsonObject o = new JsonObject();
      o.addProperty("SubscriptionId", s.get("SubscriptionId").getAsInt());
      o.addProperty("Name", s.get("Name").getAsString());
      o.addProperty("InAppPurchaseString", s.get("InAppPurchaseString").getAsString());
      o.addProperty("IsAutorenewable", s.get("AutoRenewable").getAsBoolean());
      o.addProperty("NumberOfMonths", s.get("NumberOfMonths").getAsInt());
      o.addProperty("NumberOfIssues", s.get("NumberOfIssues").getAsInt());
      o.addProperty("TrialLengthDays", s.get("TrialLengthDays").getAsInt());
      o.addProperty("Price", s.get("Price").getAsBigDecimal());
      o.addProperty("CurrencyCode", s.get("CurrencyCode").getAsString());
      o.addProperty("CurrencySymbol", s.get("CurrencySymbol").getAsString());
      list.add(o);
    }
    return list;
  }

  JsonObject subscriptionOffer(JsonObject t, String idOrSku) {
    for (JsonElement e : t.getAsJsonArray("Subscriptions")) {
      JsonObject s = e.getAsJsonObject();
      if (s.get("SubscriptionId").getAsString().equals(idOrSku) || s.get("InAppPurchaseString").getAsString().equalsIgnoreCase(idOrSku)) {
        return s;
      }
    }
    return null;
  }

  /** GetSubscriptionsValue: what the user holds for the title, and what the title offers. */
  JsonObject subscriptionInfo(User u, JsonObject t) {
    int titleId = t.get("TitleId").getAsInt();
    JsonObject o = new JsonObject();
    o.addProperty("SubsRemaining", credits(u, titleId));
    Subscription s = activeSubscription(u, titleId);
    o.addProperty("HasActiveSubscription", s != null);
    if (s != null) {
      o.addProperty("AndroidAutorenewableExpiryTime", String.valueOf(s.ExpiryEpochMillis));
    }
    o.addProperty("Frequency", intOf(t, "Frequency", 12));
    o.add("ListSubsInfoAppData", subscriptionOffers(t));
    return o;
  }

  /** The user's answers over the data's GDPR items; an item never answered needs an answer. */
  JsonObject gdprJson(User u) {
    JsonObject items = mRoot.getAsJsonObject("Gdpr");
    JsonObject o = new JsonObject();
    for (Map.Entry<String, JsonElement> e : items.entrySet()) {
      JsonObject item = e.getValue().getAsJsonObject().deepCopy();
      String eventId = item.get("EventId").getAsString();
      Boolean answer = u == null ? null : u.Gdpr.get(eventId);
      item.addProperty("EventPreference", answer != null && answer);
      item.addProperty("NeedsNewAnswer", answer == null);
      o.add(e.getKey(), item);
    }
    return o;
  }

  boolean isGdprEvent(int eventId) {
    for (Map.Entry<String, JsonElement> e : mRoot.getAsJsonObject("Gdpr").entrySet()) {
      if (e.getValue().getAsJsonObject().get("EventId").getAsInt() == eventId) return true;
    }
    return false;
  }

  JsonObject emailSettings(User u, JsonObject t) {
    String guid = t.get("Guid").getAsString();
    JsonObject o = new JsonObject();
    o.addProperty("TitleName", t.get("Name").getAsString());
    o.addProperty("TitleGuid", guid);
    o.addProperty("Active", u.IssueNotifications.getOrDefault(guid, false));
    o.addProperty("OptIn", u.TitleOptIn.getOrDefault(guid, u.OptIn));
    o.addProperty("PartnerOptIn", u.TitlePartnerOptIn.getOrDefault(guid, u.PartnerOptIn));
    return o;
  }

  /** Titles the user owns an issue of or subscribes to. */
  List<JsonObject> userTitles(User u) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject t : mTitles.values()) {
      int titleId = t.get("TitleId").getAsInt();
      boolean has = hasActiveSubscription(u, titleId);
      for (JsonObject i : issuesOf(titleId)) {
        has |= owns(u, i);
      }
      if (has) list.add(t);
    }
    return list;
  }
}
