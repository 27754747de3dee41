package com.quariria.nokeeu.key.compat.stone;

/**
 * Log sink with one method per level plus an event hook.
 */
public interface VckLogProxy {

    void e(String tag, String msg);

    void i(String tag, String msg);

    void v(String tag, String msg);

    void d(String tag, String msg);

    void f(String tag, String msg);

    /**
     * f is a separate level from e; implementers should handle both.
     */
    void w(String tag, String msg);

    /**
     * 如果你需要一个集成测试事件，请写在这里.
     * 如你集成在这里的xxx函数被调用的次数需要被统计.
     * 那么可以在这里进行拦截调用.
     *
     * <pre> if (XXX == msgCode) {
     *      logKit.onUserEvent(XXX);
     * } </pre>
     *
     * @param option  集成事件指标选项.
     * @param msgCode 事件标记.
     */
    void ditingEvent(int option, String msgCode);

}
