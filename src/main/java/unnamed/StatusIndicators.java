/*
 * A composable lambda that emits one layout node and fills it with three status rows. Each row is
 * passed to f5.o with an icon, a component label and one of two strings picked by the matching
 * boolean field. The fields are copied into locals first, so all rows use the values held when f
 * starts. When composer.Q rejects the changed bits, the body is skipped and composer.T runs
 * instead. The second row's icon is built on first use and kept in ig.c for later calls.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * 状态指示区 - 显示各组件状态
 * <p>
 * 展示 GreezeManager、Aurogon 和 PowerKeeper 的状态，
 * 每一项显示图标、标签和状态文字。
 */
public final class StatusIndicators implements ThreeArgFunction {

    public boolean greezeReady;
    public boolean aurogonReady;
    public boolean powerKeeperConnected;

    @Override
    public final Object f(
            final Object object,
            final Object object2,
            final Object object3
    ) {
        final boolean greezeReady = this.greezeReady;
        final boolean aurogonReady = this.aurogonReady;
        final boolean powerKeeperConnected = this.powerKeeperConnected;
        ComposerState composer = (ComposerState) object2;
        // object2 is the composer and object3 the boxed changed mask; the first argument is not
        // read.
        int changed = (Integer) object3;

        // The flag passed on is whether bits 1 and 16 of changed differ from exactly 16. For
        // changed 16 it is false; for 0 or 17 it is true.
        if (composer.Q((changed & 1), (changed & 17) != 16)) {
            UiModifier modifier0 = wg2.I(
                    SizeModifierAliases.a,
                    16.0f
            );

            /* 创建垂直列布局 */
            ColumnPolicy policy = ip.a(iy0.k, r3.q, composer, 0);
            final int keyHash = Long.hashCode(composer.T);
            final CompositionLocalMap context = composer.l();

            UiModifier rendered = ig.L(
                    composer,
                    modifier0
            );

            pr.b.getClass();

            /* 开始发射节点 */
            composer.c0();

            /* 插入时创建新节点，否则复用现有节点 */
            if (composer.S) {
                composer.k(kp0.S);
            } else {
                composer.l0();
            }

            // The column policy, the locals map, the boxed key hash and the rendered modifier each
            // go to cz0.Q paired with a different r3 field, and cz0.J runs between the hash and
            // the modifier.
            cz0.Q(r3.z, composer, policy);
            cz0.Q(r3.y, composer, context);
            Integer hash = keyHash;
            cz0.Q(r3.A, composer, hash);
            cz0.J(composer);
            cz0.Q(r3.x, composer, rendered);

            String greezeText;

            // Both strings in each row are written as unicode escapes, and the row's flag alone
            // decides which one is shown.
            if (greezeReady) {
                greezeText = "\u5df2\u5c31\u7eea";
            } else {
                greezeText = "\u672a\u5c31\u7eea";
            }

            f5.o(
                    km0.s(),
                    "GreezeManager",
                    greezeText,
                    0.0f,
                    0L,
                    composer,
                    48,
                    24
            );

            VectorIcon filterIcon = ig.c;

            // The builder and path run only while ig.c is null. Once it is assigned, every later
            // call reuses the same icon object.
            if (filterIcon == null) {
                /* 构建 Rounded.FilterList 图标并缓存 */
                VectorIconBuilder builder = new VectorIconBuilder("Rounded.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = PathDefaults.DEFAULT_FILL;
                SolidBrush fill = new SolidBrush(ho.b);
                yc2 path = new yc2(22);

                // The path calls form three groups, each opened by path.z with a start pair and
                // closed by path.j. The resulting list path.e goes to VectorIconBuilder.c with the
                // SolidBrush fill.
                path.z(
                        11.0f,
                        18.0f
                );

                path.v(2.0f);
                path.n(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.D(-0.45f, -1.0f, -1.0f, -1.0f);
                path.v(-2.0f);
                path.n(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.D(0.45f, 1.0f, 1.0f, 1.0f);
                path.j();

                path.z(
                        3.0f,
                        7.0f
                );

                path.n(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.v(16.0f);
                path.n(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.D(-0.45f, -1.0f, -1.0f, -1.0f);
                path.x(4.0f, 6.0f);
                path.n(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.j();

                path.z(
                        7.0f,
                        13.0f
                );

                path.v(10.0f);
                path.n(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.D(-0.45f, -1.0f, -1.0f, -1.0f);
                path.x(7.0f, 11.0f);
                path.n(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.D(0.45f, 1.0f, 1.0f, 1.0f);
                path.j();

                VectorIconBuilder.c(
                        builder,
                        (ArrayList) path.e,
                        0,
                        fill,
                        1.0f,
                        null,
                        1.0f,
                        1.0f,
                        2,
                        1.0f,
                        14336
                );

                filterIcon = builder.e();

                /* 缓存图标 */
                ig.c = filterIcon;
            }

            String aurogonText;

            if (aurogonReady) {
                aurogonText = "\u5df2\u5c31\u7eea";
            } else {
                aurogonText = "\u672a\u5c31\u7eea";
            }

            f5.o(
                    filterIcon,
                    "Aurogon",
                    aurogonText,
                    0.0f,
                    0L,
                    composer,
                    48,
                    24
            );

            String powerKeeperText;

            // The third row uses connection wording and a shared icon from PowerKeeperStatusIcon.b; its flag
            // arguments 3120 and 16 differ from the other two rows.
            if (powerKeeperConnected) {
                powerKeeperText = "\u5df2\u8fde\u63a5";
            } else {
                powerKeeperText = "\u672a\u8fde\u63a5";
            }

            f5.o(
                    (VectorIcon) PowerKeeperStatusIcon.b.getValue(),
                    "PowerKeeper",
                    powerKeeperText,
                    0.0f,
                    0L,
                    composer,
                    3120,
                    16
            );

            // This is reached only on the non-skipped branch, after all three rows, and pairs with
            // the composer.c0 call above.
            composer.q(true);
        } else {
            composer.T();
        }

        return Unit.INSTANCE;
    }
}
