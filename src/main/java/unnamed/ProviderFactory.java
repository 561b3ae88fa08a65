/*
 * Contract that builds a WindowMetricsInfo from a Context and a BugReportGenerator.
 */
package unnamed;

import android.content.Context;

public interface ProviderFactory {
    WindowMetricsInfo createProvider(Context context, BugReportGenerator callback);
}
