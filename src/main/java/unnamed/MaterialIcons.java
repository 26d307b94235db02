package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Material icons the screens show without building them inline, each built once from its SVG
 * path data (M, L, H, V, C, S, Z and their relative forms) on a 24 by 24 viewport.
 */
public final class MaterialIcons {
    private static final Pattern TOKEN = Pattern.compile("[A-Za-z]|-?(?:\\d+\\.?\\d*|\\.\\d+)");

    private static VectorIcon creditCard;
    private static VectorIcon check;
    private static VectorIcon checkCircle;
    private static VectorIcon close;
    private static VectorIcon person;
    private static VectorIcon accountCircle;
    private static VectorIcon language;
    private static VectorIcon people;
    private static VectorIcon sync;
    private static VectorIcon starOutline;
    private static VectorIcon keyboardArrowDown;
    private static VectorIcon receiptLong;

    private MaterialIcons() {
    }

    /** The empty accounts list's icon: Outlined.CreditCard, as the settings row draws accounts. */
    public static VectorIcon accountIcon() {
        if (creditCard == null) {
            creditCard = build("Outlined.CreditCard", "M20,4L4,4c-1.11,0 -1.99,0.89 -1.99,2L2,18c0,1.11 0.89,2 2,2"
                    + "h16c1.11,0 2,-0.89 2,-2L22,6c0,-1.11 -0.89,-2 -2,-2zM20,18L4,18v-6h16v6zM20,8L4,8L4,6h16v2z");
        }
        return creditCard;
    }

    public static VectorIcon check() {
        if (check == null) {
            check = build("Filled.Check", "M9,16.17L4.83,12l-1.42,1.41L9,19 21,7l-1.41,-1.41z");
        }
        return check;
    }

    public static VectorIcon checkCircle() {
        if (checkCircle == null) {
            checkCircle = build("Filled.CheckCircle", "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10"
                    + "S17.52,2 12,2zM10,17l-5,-5 1.41,-1.41L10,14.17l7.59,-7.59L19,8l-9,9z");
        }
        return checkCircle;
    }

    public static VectorIcon close() {
        if (close == null) {
            close = build("Filled.Close", "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41"
                    + " 17.59,19 19,17.59 13.41,12z");
        }
        return close;
    }

    public static VectorIcon person() {
        if (person == null) {
            person = build("Outlined.Person", "M12,6c1.1,0 2,0.9 2,2s-0.9,2 -2,2 -2,-0.9 -2,-2 0.9,-2 2,-2"
                    + "m0,10c2.7,0 5.8,1.29 6,2H6c0.23,-0.72 3.31,-2 6,-2m0,-12C9.79,4 8,5.79 8,8s1.79,4 4,4 4,-1.79"
                    + " 4,-4 -1.79,-4 -4,-4zM12,14c-2.67,0 -8,1.34 -8,4v2h16v-2c0,-2.66 -5.33,-4 -8,-4z");
        }
        return person;
    }

    public static VectorIcon accountCircle() {
        if (accountCircle == null) {
            accountCircle = build("Outlined.AccountCircle", "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10"
                    + "S17.52,2 12,2zM7.35,18.5C8.66,17.56 10.26,17 12,17s3.34,0.56 4.65,1.5C15.34,19.44 13.74,20 12,20"
                    + "S8.66,19.44 7.35,18.5zM18.14,17.12C16.45,15.8 14.32,15 12,15s-4.45,0.8 -6.14,2.12C4.7,15.73 4,13.95"
                    + " 4,12c0,-4.42 3.58,-8 8,-8s8,3.58 8,8C20,13.95 19.3,15.73 18.14,17.12z",
                    "M12,6c-1.93,0 -3.5,1.57 -3.5,3.5S10.07,13 12,13s3.5,-1.57 3.5,-3.5S13.93,6 12,6zM12,11"
                    + "c-0.83,0 -1.5,-0.67 -1.5,-1.5S11.17,8 12,8s1.5,0.67 1.5,1.5S12.83,11 12,11z");
        }
        return accountCircle;
    }

    public static VectorIcon language() {
        if (language == null) {
            language = build("Outlined.Language", "M11.99,2C6.47,2 2,6.48 2,12s4.47,10 9.99,10C17.52,22 22,17.52 22,12"
                    + "S17.52,2 11.99,2zM18.92,8h-2.95c-0.32,-1.25 -0.78,-2.45 -1.38,-3.56 1.84,0.63 3.37,1.91 4.33,3.56z"
                    + "M12,4.04c0.83,1.2 1.48,2.53 1.91,3.96h-3.82c0.43,-1.43 1.08,-2.76 1.91,-3.96zM4.26,14C4.1,13.36 4,12.69"
                    + " 4,12s0.1,-1.36 0.26,-2h3.38c-0.08,0.66 -0.14,1.32 -0.14,2 0,0.68 0.06,1.34 0.14,2L4.26,14z"
                    + "M5.08,16h2.95c0.32,1.25 0.78,2.45 1.38,3.56 -1.84,-0.63 -3.37,-1.9 -4.33,-3.56zM8.03,8L5.08,8"
                    + "c0.96,-1.66 2.49,-2.93 4.33,-3.56C8.81,5.55 8.35,6.75 8.03,8zM12,19.96c-0.83,-1.2 -1.48,-2.53"
                    + " -1.91,-3.96h3.82c-0.43,1.43 -1.08,2.76 -1.91,3.96zM14.34,14L9.66,14c-0.09,-0.66 -0.16,-1.32"
                    + " -0.16,-2 0,-0.68 0.07,-1.35 0.16,-2h4.68c0.09,0.65 0.16,1.32 0.16,2 0,0.68 -0.07,1.34 -0.16,2z"
                    + "M14.59,19.56c0.6,-1.11 1.06,-2.31 1.38,-3.56h2.95c-0.96,1.65 -2.49,2.93 -4.33,3.56zM16.36,14"
                    + "c0.08,-0.66 0.14,-1.32 0.14,-2 0,-0.68 -0.06,-1.34 -0.14,-2h3.38c0.16,0.64 0.26,1.31 0.26,2"
                    + "s-0.1,1.36 -0.26,2h-3.38z");
        }
        return language;
    }

    public static VectorIcon people() {
        if (people == null) {
            people = build("Filled.People", "M16,11c1.66,0 2.99,-1.34 2.99,-3S17.66,5 16,5c-1.66,0 -3,1.34 -3,3"
                    + "s1.34,3 3,3zM8,11c1.66,0 2.99,-1.34 2.99,-3S9.66,5 8,5C6.34,5 5,6.34 5,8s1.34,3 3,3zM8,13"
                    + "c-2.33,0 -7,1.17 -7,3.5L1,19h14v-2.5c0,-2.33 -4.67,-3.5 -7,-3.5zM16,13c-0.29,0 -0.62,0.02"
                    + " -0.97,0.05 1.16,0.84 1.97,1.97 1.97,3.45L17,19h6v-2.5c0,-2.33 -4.67,-3.5 -7,-3.5z");
        }
        return people;
    }

    public static VectorIcon sync() {
        if (sync == null) {
            sync = build("Outlined.Sync", "M12,4L12,1L8,5l4,4L12,6c3.31,0 6,2.69 6,6 0,1.01 -0.25,1.97 -0.7,2.8"
                    + "l1.46,1.46C19.54,15.03 20,13.57 20,12c0,-4.42 -3.58,-8 -8,-8zM12,18c-3.31,0 -6,-2.69 -6,-6"
                    + " 0,-1.01 0.25,-1.97 0.7,-2.8L5.24,7.74C4.46,8.97 4,10.43 4,12c0,4.42 3.58,8 8,8v3l4,-4 -4,-4v3z");
        }
        return sync;
    }

    public static VectorIcon starOutline() {
        if (starOutline == null) {
            starOutline = build("Outlined.StarOutline", "M22,9.24l-7.19,-0.62L12,2 9.19,8.63 2,9.24l5.46,4.73"
                    + "L5.82,21 12,17.27 18.18,21l-1.63,-7.03L22,9.24zM12,15.4l-3.76,2.27 1,-4.28 -3.32,-2.88"
                    + " 4.38,-0.38L12,6.1l1.71,4.04 4.38,0.38 -3.32,2.88 1,4.28L12,15.4z");
        }
        return starOutline;
    }

    public static VectorIcon keyboardArrowDown() {
        if (keyboardArrowDown == null) {
            keyboardArrowDown = build("Filled.KeyboardArrowDown",
                    "M7.41,8.59L12,13.17l4.59,-4.58L18,10l-6,6 -6,-6 1.41,-1.41z");
        }
        return keyboardArrowDown;
    }

    public static VectorIcon receiptLong() {
        if (receiptLong == null) {
            receiptLong = build("Outlined.ReceiptLong", "M19.5,3.5L18,2l-1.5,1.5L15,2l-1.5,1.5L12,2l-1.5,1.5L9,2"
                    + "L7.5,3.5L6,2v14H3v3c0,1.66 1.34,3 3,3h12c1.66,0 3,-1.34 3,-3V2L19.5,3.5zM15,20H6c-0.55,0 -1,-0.45"
                    + " -1,-1v-1h10V20zM19,19c0,0.55 -0.45,1 -1,1s-1,-0.45 -1,-1v-3H8V5h11V19z",
                    "M9,7h6v2h-6z", "M16,7h2v2h-2z", "M9,10h6v2h-6z", "M16,10h2v2h-2z");
        }
        return receiptLong;
    }

    /** A 24 dp icon of the given paths, filled black (the Icon composable tints it). */
    public static VectorIcon build(String name, String... pathData) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        for (String data : pathData) {
            addPathData(builder, data);
        }
        return builder.build();
    }

    /** Adds one path given as SVG path data. */
    public static void addPathData(ImageVectorBuilder builder, String data) {
        ArrayList<Object> tokens = new ArrayList<>();
        Matcher matcher = TOKEN.matcher(data);
        while (matcher.find()) {
            String token = matcher.group();
            tokens.add(Character.isLetter(token.charAt(0)) ? (Object) token.charAt(0) : (Object) Float.parseFloat(token));
        }
        PathBuilder path = new PathBuilder((byte) 1);
        char command = 0;
        int i = 0;
        while (i < tokens.size()) {
            if (tokens.get(i) instanceof Character) {
                command = (Character) tokens.get(i++);
                if (command == 'z' || command == 'Z') {
                    path.close();
                    continue;
                }
            }
            int arity = "MmLl".indexOf(command) >= 0 ? 2 : "HhVv".indexOf(command) >= 0 ? 1
                    : command == 'C' || command == 'c' ? 6 : command == 'S' || command == 's' ? 4 : -1;
            if (arity < 0 || i + arity > tokens.size()) {
                throw new IllegalArgumentException("Unsupported path data at " + i + ": " + data);
            }
            float[] a = new float[arity];
            for (int k = 0; k < arity; k++) {
                a[k] = (Float) tokens.get(i++);
            }
            switch (command) {
                case 'M':
                    path.moveTo(a[0], a[1]);
                    command = 'L';
                    break;
                case 'm':
                    path.moveToRelative(a[0], a[1]);
                    command = 'l';
                    break;
                case 'L':
                    path.lineTo(a[0], a[1]);
                    break;
                case 'l':
                    path.relativeLineTo(a[0], a[1]);
                    break;
                case 'H':
                    path.horizontalLineTo(a[0]);
                    break;
                case 'h':
                    path.horizontalLineToRelative(a[0]);
                    break;
                case 'V':
                    path.verticalLineTo(a[0]);
                    break;
                case 'v':
                    path.verticalLineToRelative(a[0]);
                    break;
                case 'C':
                    path.curveTo(a[0], a[1], a[2], a[3], a[4], a[5]);
                    break;
                case 'c':
                    path.curveToRelative(a[0], a[1], a[2], a[3], a[4], a[5]);
                    break;
                case 'S':
                    path.reflectiveCurveTo(a[0], a[1], a[2], a[3]);
                    break;
                default:
                    path.reflectiveCurveToRelative(a[0], a[1], a[2], a[3]);
                    break;
            }
        }
        ImageVectorBuilder.addPath(builder, path.nodes, new SolidColorBrush(Colors.Black));
    }
}
