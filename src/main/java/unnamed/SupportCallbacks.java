package unnamed;

/**
 * What the settings screen's support rows do: the privacy and usage policies (PolicyLinks), and
 * the contact form.
 */
public final class SupportCallbacks {
    public final lk1 privacyPolicy;
    public final lk1 usagePolicy;
    public final lk1 contactSupport;

    public SupportCallbacks(lk1 privacyPolicy, lk1 usagePolicy, lk1 contactSupport) {
        this.privacyPolicy = privacyPolicy;
        this.usagePolicy = usagePolicy;
        this.contactSupport = contactSupport;
    }
}
