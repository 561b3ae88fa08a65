/*
 * Builds one shared set of viewing-condition parameters at class load time, from a fixed white
 * point, a fixed adapting luminance and a conversion matrix, and publishes it as DEFAULT.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ViewingConditions {
  public static final ViewingConditions DEFAULT;
  public float luminanceFactor;
  public float achromaticResponse;
  public float surroundFactor;
  public float discountFactor;
  public float chromaticInduction;
  public float colorfulness;
  public float[] whitePoint;
  public float backgroundLuminance;
  public float zRatio;
  public float nbb;

  static {
    float[] floatList1 = CieConstants.whitePoint;
    float adaptingLuminance =
        (float) (Math.pow(0.5689655172413793, 3.0) * 100.0 * 63.66197723675813 / 100.0);
    float[][] floatListList_2 = CieConstants.matrix;
    // Converts the white point through the 3x3 matrix into three channel responses: num23, num24
    // and num25.
    float num23 =
        floatListList_2[0][0] * floatList1[0] + floatListList_2[0][1] * floatList1[1]
            + floatListList_2[0][2] * floatList1[2];
    float num24 =
        floatListList_2[1][0] * floatList1[0] + floatListList_2[1][1] * floatList1[1]
            + floatListList_2[1][2] * floatList1[2];
    float num25 =
        floatListList_2[2][0] * floatList1[0] + floatListList_2[2][1] * floatList1[1]
            + floatListList_2[2][2] * floatList1[2];
    // Derives the adaptation degree from the adapting luminance, then clamps it to the range 0 to
    // 1.
    float num28 =
        (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
    if (num28 > 1.0d) {
      num28 = 1.0f;
    } else if (num28 < 0.0d) {
      num28 = 0.0f;
    }
    // Per-channel factor is 100 / response * degree + 1 - degree; a degree of 0 makes every factor
    // 1.
    float[] floatList2_2 = {
      100.0f / num23 * num28 + 1.0f - num28,
      100.0f / num24 * num28 + 1.0f - num28,
      100.0f / num25 * num28 + 1.0f - num28
    };
    // num11 blends the adapting luminance and its cube root, weighted by num7 to the fourth power,
    // where num7 = 1 / (5 * luminance + 1).
    float num7 = 1.0f / (5.0f * adaptingLuminance + 1.0f);
    float num7Pow4 = num7 * num7 * num7 * num7;
    float num7Rest = 1.0f - num7Pow4;
    float num11 =
        0.1f * num7Rest * num7Rest * (float) Math.cbrt(adaptingLuminance * 5.0) + num7Pow4 * adaptingLuminance;
    float num10 = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0) / floatList1[1];
    float num17 = (float) Math.sqrt(num10) + 1.48f;
    float num13 = 0.725f / (float) Math.pow(num10, 0.20000000298023224);

    // Each adapted channel is raised to 0.42 and compressed as 400 * x / (x + 27.13), then
    // weighted 2 : 1 : 0.05 and scaled by num13 to give num36.
    float num33 = (float) Math.pow(floatList2_2[0] * num11 * num23 / 100.0f, 0.41999998688697815);
    float num34 = (float) Math.pow(floatList2_2[1] * num11 * num24 / 100.0f, 0.41999998688697815);
    float num35 = (float) Math.pow(floatList2_2[2] * num11 * num25 / 100.0f, 0.41999998688697815);
    float[] floatList2_3 = {
      num33 * 400.0f / (num33 + 27.13f),
      num34 * 400.0f / (num34 + 27.13f),
      400.0f * num35 / (num35 + 27.13f)
    };

    float num36 =
        (((floatList2_3[0] * 2.0f) + floatList2_3[1]) + (floatList2_3[2] * 0.05f))
            * num13;
    float num37 = (float) Math.pow(num11, 0.25d);
    ViewingConditions viewingConditions1 = new ViewingConditions();
    viewingConditions1.luminanceFactor = num10;
    viewingConditions1.achromaticResponse = num36;
    viewingConditions1.surroundFactor = num13;
    // num13 fills both surroundFactor and discountFactor; nbb receives sqrt(num10) + 1.48, and
    // zRatio the fourth root of num11.
    viewingConditions1.discountFactor = num13;
    viewingConditions1.chromaticInduction = 0.69000006f;
    viewingConditions1.colorfulness = 1.0f;
    viewingConditions1.whitePoint = floatList2_2;
    viewingConditions1.backgroundLuminance = num11;
    viewingConditions1.zRatio = num37;
    viewingConditions1.nbb = num17;
    // The fence orders every field write before the instance is published in DEFAULT.
    VarHandle.storeStoreFence();
    DEFAULT = viewingConditions1;
  }
}
