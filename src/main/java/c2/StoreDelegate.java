package c2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Runs a block on the stored data and hands out the state it delegates to. */
public interface StoreDelegate {
    Object emit(Function2 block, Continuation completion);

    Flow getDelegate();
}
