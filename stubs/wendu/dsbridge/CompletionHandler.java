package wendu.dsbridge;

/** Stand-in for DSBridge's CompletionHandler (JitPack only): hands a JS-bridge call's reply back to the page. */
public interface CompletionHandler<T> {
    void complete(T retValue);
}
