package app.coroutines;

/** Stand-in for Kotlin's ContinuationImpl (a suspend function's state, resumed via invokeSuspend). */
public abstract class BaseContinuation {
    public final BaseContinuation completion;

    public BaseContinuation(BaseContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
