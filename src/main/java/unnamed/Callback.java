package unnamed;

// Failure listener of the advertise (kind 0) and discover (kind 1) calls.
public final class Callback implements CompleteListener {
    public final MultiGameLink link;
    public final byte kind;

    public Callback(MultiGameLink link, byte kind) {
        this.link = link;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        link.onLinkFailure(kind == 0 ? "advertising" : "discovery", task.error);
    }
}
