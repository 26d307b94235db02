package unnamed;

/** An amount being typed: its entry's content, with what finishes it. */
public interface BufferState {
    void content(ActionCallback onDone, ActionContext composer);
}
