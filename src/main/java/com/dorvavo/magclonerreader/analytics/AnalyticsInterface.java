package com.dorvavo.magclonerreader.analytics;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;

/**
 * Interface for all the Analytics Systems we might integrate with.
 */
@SuppressWarnings("EmptyMethod")
public interface AnalyticsInterface {

    /**
     * Implementations do their setup in their constructors and may leave this empty.
     * AnalyticsSuite calls init on each system only when the user has not opted out.
     */
    void init();

    /**
     * Update the analytics implementation with the user's id.
     * @param newId
     */
    void setUserId(int newId);

    /**
     * Set the OptIn state, which should ensure that we're doing things properly with the GoogleAnalytics API to manage the OptOut state
     * @param optIn
     */
    void setOptIn(boolean optIn);

    /**
     * Present an activity screen name that the user has viewed as an activity
     * @param screenName
     */
    void viewScreen(String screenName);

    /**
     * Sent when the app is opened. This is usually done as a slipstream, and used to tell us about app
     * starts that might be in response to notifications or other app events. Any event that might lead to the app being opened but
     * not shown while the user is interacting should use this event.
     */
    void appOpened();

    /**
     * Generic event to log an existing event that an Analytics implementation configuration might know about. Avoid using this for new events, or use the
     * provided functions for creating new events which might require context that we might have that others don't.
     * @param eventName
     */
    void logEvent(String eventName);

    /**
     * An event we track which relates to an issue, but which is not covered explicitly by other events.
     * @param eventName The name of the event.
     * @param issue The Issue of the document related to the event that has occurred.
     */
    void issueEvent(String eventName, Issue issue);

    /**
     * An event we track which relates to a magazine, but which is not covered explicitly by other events.
     * @param eventName The name of the event.
     * @param magazine The Magazine of the document related to the event that has occurred.
     */
    void magazineEvent(String eventName, Magazine magazine);

    /**
     * An event we should track that relates to a user claiming a free issue from a promotion.
     * @param issue
     */
    void addFreeIssue(Issue issue);

    /**
     * When the user purchases an issue.
     * @param issue
     */
    void buyIssue(Issue issue);

    /**
     * When the user purchases a subscription.
     * @param subscription
     */
    void buySubscription(SubsInfoAppData subscription);

    /**
     * Downloading an issue
     * @param issue
     * @param isCustomIssue
     */
    void issueDownload(Issue issue, boolean isCustomIssue);

    /**
     * Track a search the user has done in the app.
     * @param searchTerm
     */
    void search(String searchTerm);

    /**
     * Viewing a magazine title, which should track the action of opening a magazine from a number of locations.
     * @param magazine
     * @param viewedFrom A value to indicate the location the title was opened from. An identifier like ViewTitle
     */
    void viewTitle(Magazine magazine, String viewedFrom);

    /**
     * Track when the user presses read on an issue.
     * @param issue
     * @param editionType
     */
    void readPressed(Issue issue, IssueEditionType editionType);

    /**
     * Track when the user views the subscriptions of a magazine.
     * @param magazine
     */
    void viewSubscriptions(Magazine magazine);

    /**
     * Track when the user views the preview of an issue.
     * @param issue
     * @param isCustomIssue
     */
    void viewIssuePreview(Issue issue, boolean isCustomIssue);

    /**
     * Track when an issue is opened.
     * @param issue
     */
    void issueOpened(Issue issue, IssueEditionType editionType);

    /**
     * Track a promotion event. Typically you should suffix the promotionTypeAction with some information about the action taken, like pressed, impression, completed etc.
     * A log would be PromotionImpression, appended to using this method with another word.
     * @param promotionTypeAction Typically a phrase which represents the phase that user has performed, like pressed or impression. This will be appended to a larger string which proves the overall context of the action.
     * @param promotionId The promotionId that the user has interacted with, or nothing to do with.
     * @param issue An optional issue that the user has interacted with
     */
    void logPromotionEvent(String promotionTypeAction, int promotionId, Issue issue);

    /**
     * Track a promotion event. Typically you should suffix the promotionTypeAction with some information about the action taken, like pressed, impression, completed etc.
     * A log would be PromotionImpression, appended to using this method with another word.
     * @param promotionTypeAction Typically a phrase which represents the phase that user has performed, like pressed or impression. This will be appended to a larger string which proves the overall context of the action.
     * @param promotionId The promotionId that the user has interacted with, or nothing to do with.
     * @param origin An optional piece of context that might give us information about where the promotion was displayed. Can be left empty.
     */
    void logPromotionEvent(String promotionTypeAction, int promotionId, Issue issue, String origin);

    /**
     * The user pressed the rate the app button
     */
    void ratedApp();

    /**
     * Track when the app posts a notification for display in the system
     * @param notificationId
     */
    void receivedPushNotification(int notificationId);

    /**
     * Track when the user presses a notification in the system, not just when the app is started.
     * @param notificationId
     */
    void pressedPushNotification(int notificationId);

    /**
     * Track when an issue is fully read (ie the user navigates away from the issue, or visibility is lost)
     * @param issue
     */
    void issueReadTime(Issue issue, boolean isCustomIssue, long totalTime);

    /**
     * Track when a page has been read.
     * @param readTimeMs
     */
    void pageReadTime(Issue issue, boolean isCustomIssue, int pageNumber, long readTimeMs);

    /**
     * Track a picker event completion. When a picker is dismissed, or when a feature interaction is completed.
     * @param picker
     */
    void pickerEvent(Picker picker, Issue issue, String source, boolean momentumUsed);

    /**
     * Track the current page being read, this is a record of the last page read, rather than a record of the duration of time spent reading a particular page.
     * @param issue
     * @param pageNumber
     */
    void lastReadPage(Issue issue, boolean isCustomIssue, int pageNumber);

    /**
     * Track when an ePub article is tapped to get article content presented to the user
     * @param issue
     * @param articleId
     */
    void tapEpubArticle(Issue issue, int articleId);

    /**
     * Track when an ePub article is completely read (ie user swipes to another article, or goes away from the article entirely)
     * @param issue
     * @param articleId
     * @param durationMs
     */
    void ePubArticleReadTime(Issue issue, int articleId, long durationMs, int numPages);

    /**
     * When an event takes place in the welcome tour.
     * @param action
     * @param position
     */
    void welcomeTourEvent(String action, int position);

    /**
     * Whenever we dispatch an analytics event, this call would force the event loop to know it should emit the events right away, increasing bandwidth and battery use.
     */
    void dispatch();

}
