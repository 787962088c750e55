/*
 * Reads one Lottie stroke object from JSON into a ShapeStroke. Each key is handled by a switch on
 * its index in NAMES_OPTIONS, and colour, width, opacity and dash values go to
 * AnimatableFloatParser. Absent keys keep their defaults: null for objects, 0 for the miter limit,
 * false for hidden and an empty dash list. The d array holds objects whose n field decides whether
 * their v value is the dash offset or a dash or gap length, and any dash entry also marks the
 * composition as having a dash pattern.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;

import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeStrokeParser {
    /**
     * selectName returns the position of the matched key in this list, so the case numbers in
     * parse must follow this order.
     */
    private static JsonReader.Options NAMES_OPTIONS =
            JsonReader.Options.of("nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
    private static final JsonReader.Options VALUES_OPTIONS =
            JsonReader.Options.of("n", "v");

    private ShapeStrokeParser() {
    }

    public static ShapeStroke parse(JsonReader reader, LottieComposition context) throws IOException {
        String name = null;
        AnimatableFloatValue offset = null;
        List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();
        AnimatableColorValue color = null;
        AnimatableIntegerValue opacity = null;
        AnimatableFloatValue width = null;
        ShapeStroke.LineCapType capType = null;
        ShapeStroke.LineJoinType joinType = null;
        float miterLimit = 0f;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES_OPTIONS)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = AnimatableFloatParser.parseColor(reader, context);
                    break;
                case 2:
                    width = AnimatableFloatParser.parseFloat(reader, context);
                    break;
                case 3:
                    opacity = AnimatableFloatParser.parseInteger(reader, context);
                    break;
                case 4:
                    // Cap and join codes in the JSON start at 1, so code 2 selects values()[1]; a
                    // code outside the enum's range throws ArrayIndexOutOfBoundsException.
                    capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
                    break;
                case 5:
                    joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
                    break;
                case 6:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                case 8:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is an object in which n names the role and v holds the
                        // animated value.
                        reader.beginObject();
                        String n = null;
                        AnimatableFloatValue val = null;
                        while (reader.hasNext()) {
                            switch (reader.selectName(VALUES_OPTIONS)) {
                                case 0:
                                    n = reader.nextString();
                                    break;
                                case 1:
                                    val = AnimatableFloatParser.parseFloat(reader, context);
                                    break;
                                default:
                                    // selectName leaves an unmatched key unread, so its name and
                                    // then its value are skipped.
                                    reader.skipName();
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // An entry without n makes this string switch throw NullPointerException;
                        // names other than o, d and g are dropped, and a later o replaces an
                        // earlier offset.
                        switch (n) {
                            case "o":
                                offset = val;
                                break;
                            case "d":
                            case "g":
                                context.setHasDashPattern(true);
                                lineDashPattern.add(val);
                                break;
                        }
                    }
                    reader.endArray();
                    // E.g. a single dash of 4 becomes the pattern 4, 4.
                    if (lineDashPattern.size() == 1) {
                        // If there is only 1 value then it is assumed to be equal parts on and off.
                        lineDashPattern.add(lineDashPattern.get(0));
                    }
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }

        return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType, miterLimit, hidden);
    }
}
