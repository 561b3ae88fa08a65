/*
 * Composable toggle content invoked with a checked flag, a toggle callback, the composer and
 * changed bits. The captured switch value picks one of three near-identical bodies. Each body
 * works out which arguments changed, then, unless the composer allows skipping, syncs a remembered
 * boolean state with the checked value and draws a toggle through ToggleDefaults.RENDERER using
 * the captured enabled flag. Cases 0 and 1 draw with ActionButton and the rest with ActionItem.
 * Each body wraps the callback in a SwitchInvokable2 of its own variant under its own
 * restart-scope key.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ToggleStateLambda implements ComposableFunction4 {
    public final int $switch_field;
    public boolean $enabled;

    public ToggleStateLambda(int arg1) {
        this.$switch_field = arg1;
    }

    @Override // unnamed.ComposableFunction4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.$switch_field) {
            case 0: {
                boolean enabled = this.$enabled;
                Boolean checked = (Boolean) p1;
                boolean checkedValue = checked;
                FreezeCallback onToggle = (FreezeCallback) p2;
                ComposerState composer = (ComposerState) p3;
                int $changed = (Integer) p4;

                int mask;
                // When neither bit of 6 is set, the composer is asked whether checked changed and
                // the answer is ORed in: 4 if it changed, 2 if not. For example, $changed 0 with
                // an unchanged value gives mask 2.
                if (($changed & 6) == 0) {
                    mask = (composer.changed(checkedValue) ? 4 : 2) | $changed;
                } else {
                    mask = $changed;
                }
                // The callback uses bits 0x30 in the same way: 0x20 if it is a different instance,
                // 0x10 if it is the same.
                if (($changed & 0x00000030) == 0) {
                    mask |= composer.changedInstance(onToggle) ? 0x00000020 : 0x00000010;
                }

                // Skipping is allowed only when mask & 0x93 equals 0x92, which needs 0x80, 0x10
                // and 2 set and bit 1 clear. For example, mask 0x12 masks to 0x12, not 0x92, so
                // the body runs.
                if (composer.shouldExecute(mask & 1, (mask & 0x00000093) != 0x00000092)) {
                    Object existing = composer.rememberedValue();
                    // The state is created once, starting false, and is then overwritten with
                    // checked on every executed run, so it mirrors the latest argument.
                    if (existing == ComposerMarkers.EMPTY) {
                        existing = ComposeHelpersKt.createMutableState(Boolean.FALSE);
                        composer.updateRememberedValue(existing);
                    }
                    MutableState state = (MutableState) existing;
                    state.setValue(checked);
                    SwitchInvokable2 content = new SwitchInvokable2(5);
                    content.delegate = onToggle;
                    // The fence publishes the delegate field before the content lambda is handed
                    // to the restart scope.
                    VarHandle.storeStoreFence();
                    ToggleDefaults.RENDERER.ActionButton(state, ToggleDefaults.checkedSpec, ToggleDefaults.uncheckedSpec, false, false, enabled, PowerRestrictionUtils.rememberRestartScope(1693466664, content, composer), composer, 27654);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean enabled = this.$enabled;
                Boolean checked = (Boolean) p1;
                boolean checkedValue = checked;
                FreezeCallback onToggle = (FreezeCallback) p2;
                ComposerState composer = (ComposerState) p3;
                int $changed = (Integer) p4;

                int mask;
                // Same change tracking as the first case; only the SwitchInvokable2 variant 6 and
                // the restart-scope key differ.
                if (($changed & 6) == 0) {
                    mask = (composer.changed(checkedValue) ? 4 : 2) | $changed;
                } else {
                    mask = $changed;
                }
                if (($changed & 0x00000030) == 0) {
                    mask |= composer.changedInstance(onToggle) ? 0x00000020 : 0x00000010;
                }

                if (composer.shouldExecute(mask & 1, (mask & 0x00000093) != 0x00000092)) {
                    Object existing = composer.rememberedValue();
                    if (existing == ComposerMarkers.EMPTY) {
                        existing = ComposeHelpersKt.createMutableState(Boolean.FALSE);
                        composer.updateRememberedValue(existing);
                    }
                    MutableState state = (MutableState) existing;
                    state.setValue(checked);
                    SwitchInvokable2 content = new SwitchInvokable2(6);
                    content.delegate = onToggle;
                    VarHandle.storeStoreFence();
                    ToggleDefaults.RENDERER.ActionButton(state, ToggleDefaults.checkedSpec, ToggleDefaults.uncheckedSpec, false, false, enabled, PowerRestrictionUtils.rememberRestartScope(-2045998821, content, composer), composer, 27654);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean enabled = this.$enabled;
                Boolean checked = (Boolean) p1;
                boolean checkedValue = checked;
                FreezeCallback onToggle = (FreezeCallback) p2;
                ComposerState composer = (ComposerState) p3;
                int $changed = (Integer) p4;

                int mask;
                // Same logic again, but the toggle is drawn with ActionItem, SwitchInvokable2
                // variant 7 and a different flags value.
                if (($changed & 6) == 0) {
                    mask = (composer.changed(checkedValue) ? 4 : 2) | $changed;
                } else {
                    mask = $changed;
                }
                if (($changed & 0x00000030) == 0) {
                    mask |= composer.changedInstance(onToggle) ? 0x00000020 : 0x00000010;
                }

                if (composer.shouldExecute(mask & 1, (mask & 0x00000093) != 0x00000092)) {
                    Object existing = composer.rememberedValue();
                    if (existing == ComposerMarkers.EMPTY) {
                        existing = ComposeHelpersKt.createMutableState(Boolean.FALSE);
                        composer.updateRememberedValue(existing);
                    }
                    MutableState state = (MutableState) existing;
                    state.setValue(checked);
                    SwitchInvokable2 content = new SwitchInvokable2(7);
                    content.delegate = onToggle;
                    VarHandle.storeStoreFence();
                    ToggleDefaults.RENDERER.ActionItem(state, ToggleDefaults.checkedSpec, ToggleDefaults.uncheckedSpec, false, false, enabled, PowerRestrictionUtils.rememberRestartScope(1785802504, content, composer), composer, 905997318);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
