package unnamed;

/** Which intrinsic size a layout asks for: the smallest or the largest its content can take. */
public enum IntrinsicSizeKind {
    Min,
    Max
}
