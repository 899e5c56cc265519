package com.google.firebase.inappmessaging;

/**
 * Marker that CampaignAnalytics and its builder implement.
 */
public interface CampaignAnalyticsOrBuilder {
}
