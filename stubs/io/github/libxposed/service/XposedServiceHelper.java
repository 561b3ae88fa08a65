// Stand-in for the libxposed service library's XposedServiceHelper: where a module's app registers
// to be handed the framework's service. Here the framework is always present, so a listener is
// bound at once, with the one service of this process.
package io.github.libxposed.service;

public final class XposedServiceHelper {
    public interface OnServiceListener {
        void onServiceBind(XposedService service);

        void onServiceDied(XposedService service);
    }

    private static final XposedService SERVICE = new XposedService();

    public static void registerListener(OnServiceListener listener) {
        listener.onServiceBind(SERVICE);
    }

    private XposedServiceHelper() {
    }
}
