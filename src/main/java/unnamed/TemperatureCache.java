package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * Builds each cache lazily on first use. Nothing here clears them, so changing input afterwards
 * leaves them stale.
 */
public final class TemperatureCache {
    public HctColor input;
    public HctColor anchor;
    public ArrayList sortedPoints;
    public ArrayList circlePoints;
    public HashMap temperatureMap;

    public final List buildCirclePoints() {
        ArrayList points = this.circlePoints;
        if (points != null) {
            return points;
        }
        ArrayList tempPoints = new ArrayList();
        double hue = 0.0;
        // Samples hues 0 through 360 inclusive in steps of 1, giving 361 colors with the input's
        // chroma and tone.
        while (hue <= 360.0) {
            HctColor source = this.input;
            HctColor targetColor = PowerRestrictionUtils.labToColor(hue, source.chroma, source.tone);
            tempPoints.add(targetColor);
            hue += 1.0;
        }
        Iterable chunks = ig.groupItems(tempPoints);
        ArrayList list = new ArrayList();
        for (Object o : chunks) {
            CollectionUtils.addAllTo((Iterable) o, list);
        }
        this.circlePoints = list;
        return list;
    }

    public final List getSortedPoints() {
        ArrayList points = this.sortedPoints;
        if (points != null) {
            return points;
        }
        List temporaryPoints = buildCirclePoints();
        ArrayList newList = new ArrayList(temporaryPoints);
        // The input color is added so it also gets a sorted position and a temperature.
        newList.add(this.input);
        ComparatorChain chain = new ComparatorChain(13);
        chain.cache = this;
        VarHandle.storeStoreFence();

        CollectionsKt.sortWith(newList, chain);
        this.sortedPoints = newList;
        return newList;
    }

    public final HctColor firstPoint() {
        // The list always holds at least the input, so index 0 exists.
        return (HctColor) getSortedPoints().get(0);
    }

    public final HctColor lastPoint() {
        return (HctColor) getSortedPoints().get(getSortedPoints().size() - 1);
    }

    public final double computeRatio(HctColor color) {
        color.getClass();
        // Temperature span between the last and first sorted points.
        double lastTemp = ((Number) buildTemperatureMap().get(lastPoint())).doubleValue() - 
                          ((Number) buildTemperatureMap().get(firstPoint())).doubleValue();
        // The color must equal one of the mapped points. Otherwise get returns null and unboxing
        // throws NullPointerException.
        double colorTemp = ((Number) buildTemperatureMap().get(color)).doubleValue() - 
                           ((Number) buildTemperatureMap().get(firstPoint())).doubleValue();
        // A zero span returns the midpoint 0.5 instead of dividing by zero.
        if (lastTemp == 0.0) {
            return 0.5;
        }
        // Example: first at -0.5, last at 1.5 and color at 0.5 gives 1.0 / 2.0 = 0.5.
        return colorTemp / lastTemp;
    }

    public final Map buildTemperatureMap() {
        HashMap tempMap = this.temperatureMap;
        if (tempMap != null) {
            return tempMap;
        }
        List sorted = buildCirclePoints();
        ArrayList list = new ArrayList(sorted);
        list.add(this.input);
        HashMap map = new HashMap<>();
        for (Object item : list) {
            HctColor color = (HctColor) item;
            color.getClass();
            int argb = color.argb;
            // Each channel is taken from the packed ARGB and linearized before the XYZ matrix.
            double red = ColorMath.linearized((argb >> 16) & 255);
            double green = ColorMath.linearized((argb >> 8) & 255);
            double blue = ColorMath.linearized(argb & 255);

            double x = red * ColorMath.RGB_TO_XYZ[0][0] + green * ColorMath.RGB_TO_XYZ[0][1] + blue * ColorMath.RGB_TO_XYZ[0][2];
            double y = red * ColorMath.RGB_TO_XYZ[1][0] + green * ColorMath.RGB_TO_XYZ[1][1] + blue * ColorMath.RGB_TO_XYZ[1][2];
            double z = red * ColorMath.RGB_TO_XYZ[2][0] + green * ColorMath.RGB_TO_XYZ[2][1] + blue * ColorMath.RGB_TO_XYZ[2][2];

            double xn = x / ColorMath.WHITE_POINT[0];
            double yn = y / ColorMath.WHITE_POINT[1];
            double zn = z / ColorMath.WHITE_POINT[2];

            double fx = ColorMath.labF(xn);
            double fy = ColorMath.labF(yn);
            double fz = ColorMath.labF(zn);

            // CIE L*a*b* from XYZ normalized by the white point.
            double cieL = 116.0 * fy - 16.0;
            double cieA = 500.0 * (fx - fy);
            double cieB = 200.0 * (fy - fz);
            
            // 57.29577951308232 is 180/pi. The modulo can leave a negative angle, which the next
            // line lifts into 0..360.
            double arcAngle = Math.atan2(cieB, cieA) * 57.29577951308232 % 360.0;
            double adjAngle = arcAngle < 0.0 ? arcAngle + 360.0 : arcAngle;
            double chrLevel = Math.pow(Math.hypot(cieA, cieB), 1.07) * 0.02;
            double radAngle = (adjAngle - 50.0) % 360.0;
            double finalChroma = radAngle < 0.0 ? radAngle + 360.0 : radAngle;
            // 0.017453292519943295 is pi/180. Example: hue 50 gives cos 0 = 1, so the temperature
            // is chrLevel - 0.5. Hue 230 gives -chrLevel - 0.5.
            double temperature = -0.5 + Math.cos(finalChroma * 0.017453292519943295) * chrLevel;

            map.put(color, temperature);
        }
        this.temperatureMap = map;
        return map;
    }

    /**
     * Equality and hash depend only on input; the caches are ignored.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TemperatureCache) {
                return this.input.equals(((TemperatureCache) obj).input);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.input.argb;
    }

    public final String toString() {
        return "TemperatureCache(input=" + this.input + ")";
    }
}
