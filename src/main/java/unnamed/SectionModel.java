package unnamed;

/** The section a StrategyBlock section card (SectionCards.card) shows. */
public interface SectionModel {
}
