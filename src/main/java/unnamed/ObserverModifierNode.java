package unnamed;

/** A modifier node told when the states it read (through uy0.N) change (W). */
public interface ObserverModifierNode {
    void W();
}
