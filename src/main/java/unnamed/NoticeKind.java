package unnamed;

/** The kind of a notice banner (Widgets.noticeBanner): a plain notice. */
public enum NoticeKind {
    Notice
}
