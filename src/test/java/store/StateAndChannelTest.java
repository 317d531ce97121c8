/*
 * Checks e0_2 objects built for several roles. With 19, it is a state holder that starts
 * uninitialised and accepts offered states by kind and version. With 20, it is a stream handler
 * that keeps its event sink in a holder. With 0, it wraps a store delegate, a fixed value source,
 * an event stream source or a method-call reply, passing calls on to them. Each test calls its
 * objects directly on the test thread and checks identity or recorded values.
 */
package store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.e0_2;
import c2.Data;
import c2.Final;
import c2.ReadFailed;
import c2.State;
import c2.UnInitialized;
import f6.FixedValueSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StateAndChannelTest {

    @Test
    public void stateStartsUninitialisedAndTakesAnOfferedValue() {
        e0_2 state = new e0_2(19);
        assertSame(UnInitialized.INSTANCE, state.getCurrent());
        State data = new Data(1);
        state.offerValue(data);
        assertSame(data, state.getCurrent());
    }

    /**
     * Offers two states in turn to a fresh holder and returns what it keeps, showing whether the
     * second replaced the first.
     */
    private static State offer(State start, State offered) {
        e0_2 state = new e0_2(19);
        state.offerValue(start);
        state.offerValue(offered);
        return state.getCurrent();
    }

    @Test
    public void offerValueReplacesByStateKindAndVersion() {
        // Every start has version 3, so Data(5) is newer and Data(1) older. Uninitialised and
        // read-failed starts yield to either, data yields only to the newer, and a final state
        // keeps its place.
        State[] starts = {UnInitialized.INSTANCE, new ReadFailed(3), new Data(3), new Final(3)};
        // For each start: what stays after a newer (5) and after an older (1) data state.
        boolean[][] replaced = {{true, true}, {true, true}, {true, false}, {false, false}};
        for (int i = 0; i < starts.length; i++) {
            State newer = new Data(5);
            State older = new Data(1);
            // assertSame demands the very object offered or the start itself, not an equal copy.
            assertSame(replaced[i][0] ? newer : starts[i], offer(starts[i], newer));
            assertSame(replaced[i][1] ? older : starts[i], offer(starts[i], older));
        }
    }

    @Test
    public void emitGetDelegateAndCollectPassOn() {
        List<Object> seen = new ArrayList<>();
        FixedValueSource values = new FixedValueSource("v");
        e0_2 source = new e0_2(0, values);
        c2.StoreDelegate inner = new c2.StoreDelegate() {
            @Override
            public Object emit(Function2 block, Continuation completion) {
                return block.invoke("old", completion);
            }

            @Override
            public Flow getDelegate() {
                return source;
            }
        };
        e0_2 store = new e0_2(0, inner);
        // The wrapper hands emit to the delegate, which calls the block with "old", so "old!"
        // comes back.
        assertEquals("old!", store.emit((data, completion) -> data + "!", null));
        assertSame(source, store.getDelegate());

        // Collect passes the fixed value to the collector and returns Unit. A collector that
        // returns the suspended marker makes collect return that marker too.
        assertSame(Unit.INSTANCE, source.collect((value, completion) -> seen.add(value), null));
        assertEquals(Arrays.asList("v"), seen);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED,
                source.collect((value, completion) -> CoroutineSingletons.COROUTINE_SUSPENDED, null));
    }

    @Test
    public void listenAndCancelKeepTheEventSink() {
        c7.EventSinkHolder holder = new c7.EventSinkHolder();
        e0_2 handler = new e0_2(20, holder);
        w7.h_2 events = new w7.h_2();
        handler.onListen(null, events);
        assertSame(events, holder.sink);
        handler.onCancel(null);
        assertNull(holder.sink);
    }

    @Test
    public void listenDeliversValuesUntilCancel() {
        FixedValueSource values = new FixedValueSource("first");
        e0_2 handler = new e0_2(0, new g8.EventStreamSource(values));
        w7.h_2 events = new w7.h_2();
        handler.onListen(null, events);
        handler.onCancel(null);
        w7.h_2 later = new w7.h_2();
        handler.onListen(null, later);
        // The first sink gets the value once and nothing after cancel; a later listen gets it
        // again on its own sink.
        assertEquals(Arrays.asList("first"), events.events);
        assertEquals(Arrays.asList("first"), later.events);
    }

    @Test
    public void successAndSqliteErrorReachTheReply() {
        List<Object> replies = new ArrayList<>();
        e0_2 result = new e0_2(0, new w7.q_2() {
            @Override
            public void success(Object value) {
                replies.add(value);
            }

            @Override
            public void error(String code, String message, Object details) {
                replies.addAll(Arrays.asList(code, message, details));
            }
        });
        result.success(7);
        // An SQLite error reaches the reply as code sqlite_error, with the message, and the row
        // data as details.
        result.reportSqliteError("row", "disk I/O error");
        assertEquals(Arrays.asList(7, "sqlite_error", "disk I/O error", "row"), replies);
    }
}
