package unnamed;

/**
 * The colours of the stats chart (SwitchLambda's default kind passes them to StatsUi.chart, which
 * draws with the theme's colours and does not read them).
 */
public final class ChartColors {
}
