package unnamed;

/** Something handed out as it is (IndexedSupplier kind 20 returns its target). */
public interface ConstantProvider {
}
