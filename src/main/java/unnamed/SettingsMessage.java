/*
 * A settings message with count, mode, type and name fields, filled in by static helpers that
 * write straight into a given instance. mode and type are stored after conversion by NumberUtils,
 * and name rejects null. The default instance is created and registered at class load; newBuilder
 * and dispatchMethod start from it, and the parser is built once, on first request.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage extends LiteMessageBase {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    private int count_;
    private int mode_;
    private int type_;
    private String name_ = "";

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        LiteMessage.registerDefault(SettingsMessage.class, settingsMessage);
    }

    public static void setCount(SettingsMessage settingsMessage, int i) {
        settingsMessage.count_ = i;
    }

    public static void setName(SettingsMessage settingsMessage, String str) {
        // Null throws NullPointerException here, so name_ never holds null.
        Objects.requireNonNull(str);
        settingsMessage.name_ = str;
    }

    public static void setMode(SettingsMessage settingsMessage, int i) {
        // The stored value is the result of NumberUtils.toModeNumber, not the argument itself;
        // setType converts in the same way with toTypeNumber.
        settingsMessage.mode_ = NumberUtils.toModeNumber(i);
    }

    public static void setType(SettingsMessage settingsMessage, int i) {
        settingsMessage.type_ = NumberUtils.toTypeNumber(i);
    }

    public static SettingsMessageBuilder newBuilder() {
        // The builder is created by the default instance and cast to this message's builder type.
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override 
    public final Object dispatchMethod(int i) {
        // Method numbers start at 1 and index the map at i - 1; unknown entries reach throw null,
        // which raises NullPointerException.
        switch (SettingsMethodMap.SWITCH_MAP[i - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", "", ""};
                SettingsMessage settingsMessage = DEFAULT_INSTANCE;
                return new MessageSchema(settingsMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                // PARSER is volatile and checked again under the class lock, so at most one parser
                // is ever built.
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
