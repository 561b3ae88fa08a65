/*
 * Returns a value chosen by `variant` on each call. Variant 0 builds the "AppPolicy" icon, variant
 * 1 builds the "ProcessBolt" icon, variant 2 returns 0, and any other variant returns
 * `Boolean.TRUE`. No icon is cached, so every call for variant 0 or 1 builds a new `VectorIcon`
 * from its path.
 */
package unnamed;

import java.util.ArrayList;

public final class IconFactory implements NoArgFunction {
    public final int variant;

    public IconFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    // A 24 by 24 icon whose viewport matches its size, so path coordinates are in
                    // icon units.
                    IconBuilder builder = new IconBuilder("AppPolicy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    SolidBrush brush = new SolidBrush(ColorValue.black);
                    int defaultFill = PathDefaults.DEFAULT_FILL;
                    PathBuilder pathBuilder = PathBuilder.pathAt(11.3f, 2.85f);
                    pathBuilder.quadTo(12.0f, 2.6f, 12.7f, 2.85f);
                    pathBuilder.lineTo(18.9f, 5.15f);
                    pathBuilder.quadTo(19.7f, 5.45f, 19.7f, 6.3f);
                    pathBuilder.lineTo(19.7f, 11.2f);
                    pathBuilder.curveTo(19.7f, 15.8f, 16.55f, 19.65f, 12.65f, 21.2f);
                    pathBuilder.quadTo(12.0f, 21.45f, 11.35f, 21.2f);
                    pathBuilder.curveTo(7.45f, 19.65f, 4.3f, 15.8f, 4.3f, 11.2f);
                    pathBuilder.lineTo(4.3f, 6.3f);
                    pathBuilder.quadTo(4.3f, 5.45f, 5.1f, 5.15f);
                    pathBuilder.close();
                    // After the first contour is closed, `moveTo` starts a second closed contour,
                    // so both shapes go into one path added with a single `addPath` call.
                    pathBuilder.moveTo(9.5f, 11.4f);
                    pathBuilder.lineTo(11.1f, 13.0f);
                    pathBuilder.lineTo(14.7f, 9.4f);
                    pathBuilder.quadTo(15.3f, 8.8f, 15.9f, 9.4f);
                    pathBuilder.quadTo(16.5f, 10.0f, 15.9f, 10.6f);
                    pathBuilder.lineTo(11.7f, 14.8f);
                    pathBuilder.quadTo(11.1f, 15.4f, 10.5f, 14.8f);
                    pathBuilder.lineTo(8.3f, 12.6f);
                    pathBuilder.quadTo(7.7f, 12.0f, 8.3f, 11.4f);
                    pathBuilder.quadTo(8.9f, 10.8f, 9.5f, 11.4f);
                    pathBuilder.close();
                    // Adds the collected path nodes to the builder with a solid black fill.
                    IconBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 1, brush, 1.0f, null, 1.0f, 0.0f, 0, 4.0f, 14336);
                    return builder.build();
                }
            case 1:
                {
                    IconBuilder builder = new IconBuilder("ProcessBolt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    SolidBrush brush = new SolidBrush(ColorValue.black);
                    int defaultFill = PathDefaults.DEFAULT_FILL;
                    // A single closed contour of straight edges with quadratic-rounded corners.
                    PathBuilder pathBuilder = PathBuilder.pathAt(12.6f, 3.2f);
                    pathBuilder.quadTo(13.3f, 2.3f, 13.7f, 3.4f);
                    pathBuilder.lineTo(12.8f, 10.6f);
                    pathBuilder.quadTo(12.7f, 11.1f, 13.2f, 11.1f);
                    pathBuilder.lineTo(17.1f, 11.1f);
                    pathBuilder.quadTo(18.2f, 11.1f, 17.5f, 12.0f);
                    pathBuilder.lineTo(11.1f, 20.8f);
                    pathBuilder.quadTo(10.3f, 21.7f, 10.0f, 20.6f);
                    pathBuilder.lineTo(11.1f, 13.3f);
                    pathBuilder.quadTo(11.2f, 12.8f, 10.7f, 12.8f);
                    pathBuilder.lineTo(6.9f, 12.8f);
                    pathBuilder.quadTo(5.8f, 12.8f, 6.5f, 11.9f);
                    pathBuilder.close();
                    IconBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, 0, brush, 1.0f, null, 1.0f, 0.0f, 0, 4.0f, 14336);
                    return builder.build();
                }
            case 2:
                {
                    // Reading the static `DefaultValues.holder` field initializes that class
                    // before the boxed 0 is returned. The result does not depend on the holder's
                    // value.
                    ClampSettingsKey holder = DefaultValues.holder;
                    return 0;
                }
            default:
                {
                    // Every variant other than 0, 1 and 2 reaches this branch and returns
                    // `Boolean.TRUE`.
                    ClampSettingsKey holder = DefaultValues.holder;
                    return Boolean.TRUE;
                }
        }
    }
}
