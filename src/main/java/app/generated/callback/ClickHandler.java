package app.generated.callback;

/**
 * A binding whose views hand their clicks to it through ClickCallback; sourceId tells which
 * binding expression the clicked view belongs to.
 */
public interface ClickHandler {
    void _internalCallbackOnClick(int sourceId);
}
