package unnamed;

/** Four optional shape values, as the text saver of SwitchInvokable1 kind 20 restores them. */
public final class ValueWrapper {
    public ShapeValue first;
    public ShapeValue second;
    public ShapeValue third;
    public ShapeValue fourth;
}
