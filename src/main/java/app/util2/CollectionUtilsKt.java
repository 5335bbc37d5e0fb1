/*
 * Static helpers for collections, null checks, overflow-checked int and long arithmetic, and
 * coroutine plumbing. The arithmetic helpers throw ArithmeticException naming both operands
 * instead of wrapping around. The list helpers return shared empty or singleton lists for small
 * sizes. The coroutine helpers route an exception to the context's handler or to
 * ProductFilesFragment.handleUncaughtException, build and start a job from default arguments
 * chosen by a bit mask, and resume a continuation with a taken state.
 */
package app.util2;

import app.ui.common.BaseExhibitorFragment;

import builders.StringBuilders;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.EmptyCoroutineContext;
import coroutines.ContainerFragment;
import coroutines.ContextResourcesHelper;
import coroutines.CoroutineContextHelper;
import coroutines.ErrorFragment3;
import kotlinx.coroutines.Job;
import coroutines.ProductFilesFragment;
import coroutines.ResourceHelper;

import coroutines.UploadResultHandler;
import dispatch.DispatchedContinuation;

import dispatch.SpeakerManager;

import exceptions.ExceptionUtils;

import format.MessageBuilder;

import functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import java.util.Map;
import kotlin.collections.ArrayAsCollection;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.CoroutineStart;

import kotlin.ranges.IntRange;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;

public class CollectionUtilsKt {
	public static final boolean isOneOrTwo(int value) {
		return value == 1 || value == 2;
	}

	/**
	 * Keeps only the first entry in the map's iteration order and drops any others; an empty map
	 * makes next() throw NoSuchElementException.
	 */
	public static final <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> map) {
		Map.Entry<K, V> nextEntry = (Map.Entry<K, V>) map.entrySet().iterator().next();
		Map<K, V> singletonMap = Collections.singletonMap(nextEntry.getKey(), nextEntry.getValue());
		Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
		return singletonMap;
	}

	public static final <T> ArrayList<T> arrayListOf(T... elements) {
		// An empty argument list gives a fresh empty ArrayList; otherwise the array is wrapped as
		// a collection and copied into a new ArrayList.
		return elements.length == 0 ? new ArrayList<>() : new ArrayList<>(new ArrayAsCollection(elements, true));
	}

	public static boolean equalsNullable(Object first, Object second) {
		// Two nulls count as equal, and null against a non-null value is unequal, so equals is
		// never called on null.
		return first == null ? second == null : second != null && first.equals(second);
	}

	public static long floorDiv(long dividend, long divisor) {
		// A negative dividend is shifted by one before dividing so the result rounds down: -7 with
		// divisor 2 gives (-6)/2 - 1 = -4, not -3.
		return dividend >= 0 ? dividend / divisor : ((dividend + 1) / divisor) - 1;
	}

	public static int modToInt(long value, int divisor) {
		// With a positive divisor the result lies in [0, divisor), so the narrowing cast to int
		// keeps its value.
		long mod = mod(value, divisor);
		return (int) mod;
	}

	/**
	 * Picks a hash table capacity for a 0.75 load factor: 10 gives (int)(10 / 0.75 + 1) = 14,
	 * sizes 0 to 2 give size + 1, sizes from 2^30 give Integer.MAX_VALUE, and a negative size is
	 * returned unchanged.
	 */
	public static final int newCapacity(int expectedSize) {
		if (expectedSize >= 0) {
			return (expectedSize < 3 ? expectedSize + 1 : expectedSize >= 1073741824 ? Integer.MAX_VALUE : (int) ((expectedSize / 0.75f) + 1.0f));
		}
		return expectedSize;
	}

	public static long mod(long value, long divisor) {
		// Adding the divisor lifts a negative remainder: -7 mod 3 gives (-1 + 3) % 3 = 2.
		return (value % divisor + divisor) % divisor;
	}

	public static final IntRange getIndices(Collection<?> collection) {
		// An empty collection gives the range 0..-1, which contains no indices.
		return new IntRange(0, collection.size() - 1);
	}

	public static final <T> int getLastIndex(List<? extends T> list) {
		Intrinsics.checkNotNullParameter(list, "<this>");
		// Returns -1 for an empty list.
		return list.size() - 1;
	}

	/**
	 * A handler found in the context gets the exception and nothing else runs. If the handler
	 * throws a different exception, that one is wrapped in a RuntimeException with the original
	 * added as suppressed; if it rethrows the same exception, that exception is reported as is.
	 * Without a handler, the original goes to the uncaught path.
	 */
	public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable exception) {
		Throwable reported;
		try {
			// The handler key field is read, but its value is not used.
			int ignored = CoroutineExceptionHandler.d;
			CoroutineExceptionHandler coroutineExceptionHandler = coroutineContext.get(CoroutineExceptionHandler.Key);
			if (coroutineExceptionHandler != null) {
				coroutineExceptionHandler.handleException(coroutineContext, exception);
				return;
			}
		} catch (Throwable handlerException) {
			if (exception != handlerException) {
				RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
				ExceptionUtils.addSuppressed(runtimeException, exception);
				reported = runtimeException;
			} else {
				reported = exception;
			}
			ProductFilesFragment.handleUncaughtException(coroutineContext, reported);
			return;
		}
		ProductFilesFragment.handleUncaughtException(coroutineContext, exception);
	}

	public static final <T> Iterator<T> arrayIterator(T[] array) {
		Intrinsics.checkNotNullParameter(array, "array");
		return ArrayIteratorKt.iterator(array);
	}

	/**
	 * Bit 1 of the mask replaces the context with EmptyCoroutineContext and bit 2 replaces the
	 * start mode with CoroutineStart.DEFAULT, whatever was passed in.
	 */
	public static Job launch$default(ContainerFragment containerFragment, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 function2, int mask, Object obj) {
		if ((mask & 1) != 0) {
			coroutineContext = EmptyCoroutineContext.INSTANCE;
		}
		if ((mask & 2) != 0) {
			coroutineStart = CoroutineStart.DEFAULT;
		}
		CoroutineContext foldCopies = CoroutineContextHelper.createContext(containerFragment, coroutineContext);
		// A lazy start gets a ContextResourcesHelper that keeps the block, and other modes get an
		// ErrorFragment3; the same object then serves as both receiver and completion and is
		// returned as the job.
		ErrorFragment3 contextResourcesHelper = coroutineStart.isLazy() ? new ContextResourcesHelper(foldCopies, function2) : new ErrorFragment3(foldCopies, true);
		coroutineStart.invoke(function2, contextResourcesHelper, contextResourcesHelper);
		return contextResourcesHelper;
	}

	public static final <T> List<T> listOfSingle(T element) {
		List<T> singletonList = Collections.singletonList(element);
		Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(element)");
		return singletonList;
	}

	public static final <T> List<T> listOfVararg(T... elements) {
		Intrinsics.checkNotNullParameter(elements, "elements");
		// An empty argument list returns the shared EmptyList.INSTANCE instead of a new list.
		return elements.length > 0 ? ArraysKt.asList(elements) : EmptyList.INSTANCE;
	}

	public static final <T> List<T> listOfNotNull(T... elements) {
		// Always builds a new list that keeps the non-null elements in their order.
		ArrayList arrayList = new ArrayList();
		for (T element : elements) {
			if (element != null) {
				arrayList.add(element);
			}
		}
		return arrayList;
	}

	public static final <T> List<T> optimizeReadOnlyList(List<? extends T> list) {
		int size = list.size();
		// Size 0 gives EmptyList, size 1 gives a singleton list of the element, and larger lists
		// are returned as the same object.
		return (List<T>) (size != 0 ? size != 1 ? list : listOfSingle(list.get(0)) : EmptyList.INSTANCE);
	}

	public static <T> T requireNonNull(T value, String name) {
		if (value != null) {
			return value;
		}
		// The message is built from the given name followed by " must not be null".
		throw new NullPointerException(BaseExhibitorFragment.concat(name, " must not be null"));
	}

	public static final <T> void resume(ResourceHelper<? super T> resourceHelper, Continuation<? super T> continuation, boolean undispatched) {
		Object exceptionalResult;
		// The state is taken once and used for both the failure check and the success value, so a
		// failure is wrapped by createFailure and otherwise the plain value is passed.
		Object takeState = resourceHelper.takeState();
		Throwable exception = resourceHelper.getExceptionalResult(takeState);
		if (exception != null) {
			exceptionalResult = ResultKt.createFailure(exception);
		} else {
			exceptionalResult = resourceHelper.getSuccessfulResult(takeState);
		}
		if (undispatched) {
			// In undispatched mode the continuation must be a DispatchedContinuation, or the cast
			// throws ClassCastException.
			DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
			Continuation<T> innerContinuation = dispatchedContinuation.continuation;
			Object obj = dispatchedContinuation.countOrElement;
			CoroutineContext context = innerContinuation.getContext();
			Object updateThreadContext = SpeakerManager.updateThreadContext(context, obj);
			// A completion object is only needed when updateThreadContext actually changed
			// something.
			UploadResultHandler undispatchedCompletion = updateThreadContext != SpeakerManager.NO_THREAD_ELEMENTS ? CoroutineContextHelper.undispatchedCompletion(innerContinuation, context, updateThreadContext) : null;
			try {
				dispatchedContinuation.continuation.resumeWith(exceptionalResult);
			} finally {
				// Restoring in finally resets the thread context even when resumeWith throws,
				// unless a completion exists and reports that it is no longer undispatched.
				if (undispatchedCompletion == null || undispatchedCompletion.isUndispatched()) {
					SpeakerManager.restoreThreadContext(context, updateThreadContext);
				}
			}
		} else {
			continuation.resumeWith(exceptionalResult);
		}
	}

	public static int checkedAddInt(int left, int right) {
		int sum = left + right;
		// Overflow can only happen when both operands share a sign and the sum's sign differs from
		// the left operand: Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE, so both tests fail
		// and the method throws.
		if ((left ^ sum) >= 0 || (left ^ right) < 0) {
			return sum;
		}
		throw new ArithmeticException(MessageBuilder.concat("Addition overflows an int: ", left, " + ", right));
	}

	public static long checkedAddLong(long left, long right) {
		long sum = left + right;
		if ((left ^ sum) >= 0 || (left ^ right) < 0) {
			return sum;
		}
		throw new ArithmeticException(StringBuilders.newBuilder("Addition overflows a long: ", left, " + ").append(right).toString());
	}

	public static long multiplyExact(long value, int factor) {
		// Factors -1, 0 and 1 are answered directly; -1 needs its own case because negating
		// Long.MIN_VALUE overflows.
		if (factor != -1) {
			if (factor != 0) {
				if (factor != 1) {
					long factorLong = factor;
					long product = value * factorLong;
					// Dividing back detects wrap-around: Long.MAX_VALUE * 2 wraps to -2, and -2 /
					// 2 = -1 does not equal the input, so the method throws.
					if (product / factorLong == value) {
						return product;
					}
					throw new ArithmeticException("Multiplication overflows a long: " + value + " * " + factor);
				}
				return value;
			}
			return 0L;
		} else if (value != Long.MIN_VALUE) {
			return -value;
		} else {
			throw new ArithmeticException("Multiplication overflows a long: " + value + " * " + factor);
		}
	}

	public static long multiplyExactLong(long left, long right) {
		if (right == 1) {
			return left;
		}
		if (left == 1) {
			return right;
		}
		if (left == 0 || right == 0) {
			return 0L;
		}
		long product = left * right;
		// Long.MIN_VALUE * -1 wraps back to Long.MIN_VALUE, and Long.MIN_VALUE / -1 also gives
		// Long.MIN_VALUE, so the division test alone would pass; the explicit operand checks catch
		// it.
		if (product / right != left || ((left == Long.MIN_VALUE && right == -1) || (right == Long.MIN_VALUE && left == -1))) {
			throw new ArithmeticException(StringBuilders.newBuilder("Multiplication overflows a long: ", left, " * ").append(right).toString());
		}
		return product;
	}

	public static long checkedSubtractLong(long left, long right) {
		long difference = left - right;
		// Subtraction can only overflow when the operands differ in sign: Long.MIN_VALUE - 1 wraps
		// to Long.MAX_VALUE, both tests fail, and the method throws.
		if ((left ^ difference) >= 0 || (left ^ right) >= 0) {
			return difference;
		}
		throw new ArithmeticException(StringBuilders.newBuilder("Subtraction overflows a long: ", left, " - ").append(right).toString());
	}

	public static final void throwIndexOverflow() {
		// Always throws and never returns normally.
		throw new ArithmeticException("Index overflow has happened.");
	}

	/**
	 * Returns exactly -1, 0 or 1 rather than a difference, so no subtraction can overflow.
	 */
	public static int compareInts(int left, int right) {
		if (left < right) {
			return -1;
		}
		return left > right ? 1 : 0;
	}

	public static int compareLongs(long left, long right) {
		if (left < right) {
			return -1;
		}
		return left > right ? 1 : 0;
	}
}
