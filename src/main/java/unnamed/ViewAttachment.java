package unnamed;

/** What a view is attached with: the work it runs while attached (subscription), cancelled on disposal. */
public final class ViewAttachment {
    public final Cancellable subscription;

    public ViewAttachment(Cancellable subscription) {
        this.subscription = subscription;
    }
}
