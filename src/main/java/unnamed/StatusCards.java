package unnamed;

/**
 * The service status card for a runtime status (SwitchLambda kind 10): how many of the home
 * page's checks (the system service, GreezeManager, Aurogon, PowerKeeper) are ready, shown by
 * ComposeSupport.ServiceStatusCard; a tap runs onClick.
 */
public final class StatusCards {
    private StatusCards() {
    }

    public static void card(RuntimeStatus status, ValueSupplier2 onClick, ComposerState composer, int changed) {
        composer.startReplaceGroup(-1764310251);
        int ready = (status.binderAlive ? 1 : 0) + (status.greezeReady ? 1 : 0) + (status.aurogonReady ? 1 : 0)
                + (status.powerKeeperConnected ? 1 : 0);
        int total = MainScaffoldContent.CHECK_COUNT;
        CheckStatus check = CheckStatus.of(status.binderAlive, ready, total);
        UiModifier clickable = WidgetSupport.then(SizeModifiers.fillWidth, WidgetSupport.click(true, onClick));
        WidgetSupport.box(composer, clickable, BugReportGenerator.alignTopStart,
                () -> ComposeSupport.ServiceStatusCard(check, ready, total, composer, 0));
        composer.endReplaceGroup();
    }
}
