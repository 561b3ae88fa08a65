package unnamed;

import kotlinx.coroutines.Job;

/**
 * Modifier element that carries configuration for a `BgEffectNode`. `create` copies every field
 * into a new node. `update` copies the fields into an existing node, starts or cancels the node's
 * animation job only when `playing` flips, and then always invalidates drawing. `equals` and
 * `hashCode` cover the same configuration fields. `hashCode` dereferences `painter`, `preset`,
 * `deviceType`, `colorStage` and `alpha`, so these must be non-null when it is called.
 */
final class BgEffectElement extends NodeElement {
    public EffectPainter painter;
    public PresetConfig preset;
    public DeviceType deviceType;
    public boolean isDarkTheme;
    public long surface;
    public boolean effectBackground;
    /**
     * Drives the node's animation: `true` starts it via `startAnimation`, and `false` cancels the
     * node's job.
     */
    public boolean playing;
    public NoArgFunction colorStage;
    public NoArgFunction alpha;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BgEffectElement)) {
            return false;
        }
        BgEffectElement bgEffectElement = (BgEffectElement) obj;
        // Colors are compared with `ColorValues.equal` and enums by identity; the other references
        // go through `Equality.areEqual`.
        return Equality.areEqual(this.painter, bgEffectElement.painter) && Equality.areEqual(this.preset, bgEffectElement.preset) && this.deviceType == bgEffectElement.deviceType && this.isDarkTheme == bgEffectElement.isDarkTheme && ColorValues.equal(this.surface, bgEffectElement.surface) && this.effectBackground == bgEffectElement.effectBackground && this.playing == bgEffectElement.playing && Equality.areEqual(this.colorStage, bgEffectElement.colorStage) && Equality.areEqual(this.alpha, bgEffectElement.alpha);
    }

    @Override
    public ModifierNodeBase create() {
        // A fresh node takes over `playing` as-is; `create` itself does not call `startAnimation`.
        BgEffectNode bgEffectNode = new BgEffectNode();
        bgEffectNode.painter = this.painter;
        bgEffectNode.preset = this.preset;
        bgEffectNode.deviceType = this.deviceType;
        bgEffectNode.isDarkTheme = this.isDarkTheme;
        bgEffectNode.surface = this.surface;
        bgEffectNode.effectBackground = this.effectBackground;
        bgEffectNode.playing = this.playing;
        bgEffectNode.colorStage = this.colorStage;
        bgEffectNode.alpha = this.alpha;
        return bgEffectNode;
    }

    @Override
    public void update(ModifierNodeBase node) {
        BgEffectNode bgEffectNode = (BgEffectNode) node;
        bgEffectNode.painter = this.painter;
        bgEffectNode.preset = this.preset;
        bgEffectNode.deviceType = this.deviceType;
        bgEffectNode.isDarkTheme = this.isDarkTheme;
        bgEffectNode.surface = this.surface;
        bgEffectNode.effectBackground = this.effectBackground;
        bgEffectNode.colorStage = this.colorStage;
        bgEffectNode.alpha = this.alpha;
        // Start or stop the animation only when the playing flag changes
        if (bgEffectNode.playing != this.playing) {
            // The node's flag is written before `startAnimation` runs.
            bgEffectNode.playing = this.playing;
            if (this.playing) {
                bgEffectNode.startAnimation();
            } else {
                // The job is cancelled and its reference cleared, so a later switch back to
                // playing starts from a node with no job attached.
                Job animationJob = bgEffectNode.animationJob;
                if (animationJob != null) {
                    animationJob.cancel(null);
                }
                bgEffectNode.animationJob = null;
            }
        }
        // Runs on every update, even when no field changed, so the node redraws with the new
        // values.
        NodeUtils.invalidateDraw(bgEffectNode);
    }

    @Override
    public int hashCode() {
        int result = this.painter.hashCode() * 31;
        int withPreset = (this.preset.hashCode() + result) * 31;
        int withDarkTheme = Helpers.hashBoolean((this.deviceType.hashCode() + withPreset) * 31, 31, this.isDarkTheme);
        long surface = this.surface;
        int unspecifiedCode = ColorValues.unspecifiedCode;
        // A constant `false` is hashed in the slot between `effectBackground` and `playing`,
        // matching the fixed `isFullSize=false` in `toString`.
        int withPlaying = Helpers.hashBoolean(Helpers.hashBoolean(Helpers.hashBoolean(Helpers.hashLong(surface, withDarkTheme, 31), 31, this.effectBackground), 31, false), 31, this.playing);
        int withColorStage = (this.colorStage.hashCode() + withPlaying) * 31;
        return this.alpha.hashCode() + withColorStage;
    }

    @Override
    public String toString() {
        EffectPainter painter2 = this.painter;
        PresetConfig preset2 = this.preset;
        DeviceType deviceType2 = this.deviceType;
        boolean darkTheme = this.isDarkTheme;
        String surface2 = ColorValues.format(this.surface);
        boolean background = this.effectBackground;
        boolean isPlaying = this.playing;
        NoArgFunction colorStage2 = this.colorStage;
        NoArgFunction alpha2 = this.alpha;
        // The surface color is formatted through `ColorValues.format` rather than printed as a raw
        // long.
        return "BgEffectElement(painter=" + painter2 + ", preset=" + preset2 + ", deviceType=" + deviceType2 + ", isDarkTheme=" + darkTheme + ", surface=" + surface2 + ", effectBackground=" + background + ", isFullSize=false, playing=" + isPlaying + ", colorStage=" + colorStage2 + ", alpha=" + alpha2 + ")";
    }

    public BgEffectElement() {
    }
}
