package unnamed;

/** A modifier node that draws (c0), around the content, which it draws with the scope's drawContent. */
public interface DrawModifierNode {
    void c0(DrawScope scope);
}
