package unnamed;

/** One onboarding page: its picture and the title and body strings under it. */
public final class OnboardingPage {
    public final int image;
    public final int title;
    public final int body;

    public OnboardingPage(int image, int title, int body) {
        this.image = image;
        this.title = title;
        this.body = body;
    }
}
