/*
 * Holds one boolean flag, defaulting to false, obtained from the shared flag provider when the
 * class loads.
 */
package unnamed;

public final class DeepLinkFlags {
    public static final BooleanState lastDeepLinkReferrerCampaignFlag;

    static {
        lastDeepLinkReferrerCampaignFlag = FlagSource.provider.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
    }
}
