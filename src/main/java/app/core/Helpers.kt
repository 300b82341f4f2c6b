/*
 * Collects standalone helpers: collection builders and copy routines, Result and coroutine
 * plumbing, a run-length penalty score over a byte matrix, text readers, and RSA public-key
 * parsing with SHA256withRSA signature checking. newHashSetOf and newSetOf size their sets through
 * mapCapacity, collectionToArray returns the shared EMPTY_ARRAY for empty input, and
 * closeWithException relies on addSuppressedException. The key from parsePublicKey is the receiver
 * verifySignature runs on. Helpers.INSTANCE and its static wrapFailure expose a supplier and the
 * Result wrapper to Java callers.
 */
package app.core

import android.util.Base64
import androidx.core.util.Supplier
import com.bloodpressuredail.bloodpressuredail.R
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import java.io.Closeable
import java.io.PrintWriter
import java.io.Reader
import java.io.StringWriter
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import app.utils.DateUtils2

/**
 * A single shared instance: get() returns a new empty ArrayDeque on every call.
 */
class Helpers : Supplier<Any> {
    override fun get(): Any = ArrayDeque<Any?>()

    companion object {
        // @JvmField lets Java read INSTANCE as a plain static field, and @JvmStatic below lets it
        // call wrapFailure without going through the companion.
        @JvmField
        val INSTANCE = Helpers()

        /** The form CameraBindTask (Java) calls. */
        @JvmStatic
        fun wrapFailure(exception: Throwable): Any = app.core.wrapFailure(exception)
    }
}

val progressAttrs = intArrayOf(
    android.R.attr.max,
    android.R.attr.progress,
    android.R.attr.radius,
    com.google.android.material.R.attr.backgroundColor,
    R.attr.progressColor,
    R.attr.progressColors
)

/**
 * Shared zero-length array that collectionToArray returns for an empty collection, so no new array
 * is allocated.
 */
val EMPTY_ARRAY = arrayOf<Any?>()

fun newHashSetOf(vararg elements: Any?): HashSet<Any?> = elements.toCollection(HashSet(mapCapacity(elements.size)))

/**
 * One element gives an immutable singleton set; two or more give a LinkedHashSet that keeps
 * argument order and drops duplicates.
 */
fun newSetOf(vararg elements: Any?): Set<Any?> = if (elements.size > 0) {
    when (elements.size) {
        0 -> emptySet()
        1 -> Collections.singleton(elements[0])
        else -> elements.toCollection(LinkedHashSet(mapCapacity(elements.size)))
    }
} else {
    emptySet()
}

/**
 * Returns a hash-table capacity that holds expectedSize entries under a 0.75 load factor: sizes
 * below 3 add one (2 becomes 3), larger sizes divide by 0.75 and add one (3 becomes 5, 12 becomes
 * 17), sizes at or past the threshold give Int.MAX_VALUE, and negative input passes through
 * unchanged.
 */
fun mapCapacity(expectedSize: Int): Int = when {
    expectedSize < 0 -> expectedSize
    expectedSize < 3 -> expectedSize + 1
    expectedSize < 1073741824 -> (expectedSize / 0.75F + 1.0F).toInt()
    else -> Int.MAX_VALUE
}

fun newArrayList(vararg elements: Any?): ArrayList<Any?> = when {
    elements.isEmpty() -> ArrayList()
    else -> ArrayList(elements.asList())
}

/**
 * Orders null before any non-null value; the same reference, including two nulls, is equal without
 * calling compareTo.
 */
fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int = when {
    a === b -> 0
    a == null -> -1
    b == null -> 1
    else -> a.compareTo(b)
}

fun wrapFailure(exception: Throwable): Any = Result.failure<Any?>(exception)

/**
 * A failed Result rethrows its exception through getOrThrow; a successful Result or any other
 * value returns with no effect.
 */
fun throwOnFailure(result: Any?) {
    if (result is Result<*>) result.getOrThrow()
}

fun newNullArray(i: Int): Array<Any?> {
    if (i < 0) throw IllegalArgumentException("capacity must be non-negative.")
    return arrayOfNulls<Any?>(i)
}

fun checkToIndex(i: Int, i1: Int) {
    if (i > i1) throw IndexOutOfBoundsException("toIndex ($i) is greater than size ($i1).")
}

fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

/**
 * Throwable.addSuppressed rejects a throwable suppressing itself, so the identity check skips that
 * case.
 */
fun addSuppressedException(e: Throwable, exception: Throwable) {
    if (e !== exception) {
        e.addSuppressed(exception)
    }
}

/**
 * With no pending exception a failure in close propagates; with one, the close failure is attached
 * to it as suppressed, so the pending exception stays the one the caller sees.
 */
fun closeWithException(closeable: Closeable?, exception: Throwable?) {
    if (closeable != null) {
        when (exception) {
            null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                addSuppressedException(exception, closeException)
            }
        }
    }
}

/**
 * Creates the coroutine for the block with the given receiver but neither starts it nor wraps it
 * in a dispatcher; the caller must resume the returned continuation, and completion receives the
 * block's result.
 */
fun createCoroutineUnchecked(
    receiver: Any?,
    completion: Continuation<Any?>,
    block: Function2<Any?, Continuation<Any?>, Any?>
): Continuation<Unit> =
    (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)

/**
 * Wraps the continuation with its context's ContinuationInterceptor, or returns it unchanged when
 * there is none.
 */
fun Continuation<Any?>.interceptedOrSelf(): Continuation<Any?> = intercepted()

/**
 * Scores runs of five or more equal cells along each line: a run of length n adds 3 + (n - 5), so
 * 5 adds 3 and 7 adds 5. With vertical true each line is one inner array, otherwise one index
 * across every inner array; the matrix must be non-empty and rectangular.
 */
fun calcRunPenalty(matrix: Array<ByteArray>, vertical: Boolean): Int {
    var points = 0
    val pdx: Int; val pdy: Int
    when (vertical) {
        true -> { pdx = matrix.size; pdy = matrix[0].size }
        else -> { pdx = matrix[0].size; pdy = matrix.size }
    }
    val pd = matrix
    for (ix in 0 until pdx) {
        var iy = 0
        var prev: Byte = -1 // no previous cell in this line yet
        var run = 0
        while (iy < pdy) {
            val mat = if (vertical) pd[ix][iy] else pd[iy][ix]

            if (mat == prev) {
                run += 1
            } else {
                if (run >= 5) {
                    points += 3 + (run - 5)
                }
                run = 1
                prev = mat
            }
            iy++
        }
        // A run is scored only when it ends, so the run still open at the end of the line is
        // scored here.
        if (run >= 5) {
            points += 3 + (run - 5)
        }
    }
    return points
}

/**
 * Keeps only the first entry; an empty map makes next() throw NoSuchElementException.
 */
fun toSingletonMap(map: Map<Any?, Any?>): Map<Any?, Any?> = map.entries.iterator().next().let { java.util.Collections.singletonMap(it.key, it.value) }

fun pairToMap(pair: Pair<Any?, Any?>): Map<Any?, Any?> = java.util.Collections.singletonMap(pair.first, pair.second)

fun singleListOf(a1: Any?): List<Any?> = java.util.Collections.singletonList(a1)

/**
 * Returns a fixed-size list view backed by the vararg array, not a copy.
 */
fun listOfVararg(vararg elements: Any?): List<Any?> = if (elements.isNotEmpty()) elements.asList() else emptyList()

fun toJavaClass(kc: KClass<*>): java.lang.Class<Any?> {
    return (kc as ClassBasedDeclarationContainer).jClass as java.lang.Class<Any?>
}

/**
 * Maps a primitive class to its boxed wrapper, so Int::class gives java.lang.Integer instead of
 * int; other classes come back as they are.
 */
fun toJavaWrapperClass(kc: KClass<*>): java.lang.Class<*> {
    var c: java.lang.Class<*> = (kc as ClassBasedDeclarationContainer).jClass
    if (!c.isPrimitive) {
        return c
    }
    when (c.name) {
        "double" -> c = java.lang.Double::class.java
        "int" -> c = java.lang.Integer::class.java
        "byte" -> c = java.lang.Byte::class.java
        "char" -> c = java.lang.Character::class.java
        "long" -> c = java.lang.Long::class.java
        "void" -> c = java.lang.Void::class.java
        "boolean" -> c = java.lang.Boolean::class.java
        "float" -> c = java.lang.Float::class.java
        "short" -> c = java.lang.Short::class.java
    }
    return c
}

fun lastIndexOfList(list: List<Any?>): Int {
    return list.size - 1
}

/**
 * Aligns end to start modulo the step to find the last value the progression really reaches. Start
 * 0, end 10, step 3 has residues 0 and 1, giving 10 - 1 = 9; start 10, end 0, step -3 gives 0 + 1
 * = 1.
 */
fun lastProgressionElement(start: Int, end: Int, step: Int): Int = when {
    step > 0 -> when {
        start >= end -> end
        else -> {
            val endMod = (end % step).let { if (it < 0) it + step else it }
            val startMod = (start % step).let { if (it < 0) it + step else it }
            val diff = (endMod - startMod) % step
            end - (if (diff < 0) diff + step else diff)
        }
    }
    step < 0 -> when {
        start <= end -> end
        else -> {
            val negStep = -step
            val startMod = (start % negStep).let { if (it < 0) it + negStep else it }
            val endMod = (end % negStep).let { if (it < 0) it + negStep else it }
            val diff = (startMod - endMod) % negStep
            end + (if (diff < 0) diff + negStep else diff)
        }
    }
    else -> throw kotlin.IllegalArgumentException("Step is zero.")
}

fun copyVarargsToList(vararg elements: Any?): ArrayList<Any?> = when {
    elements.isEmpty() -> ArrayList()
    else -> ArrayList(elements.asList())
}

/**
 * Copies by iterating, so a collection whose count differs from size is still handled: fewer
 * elements trim the array (size 3 yielding 2 returns a 2-slot copy), more elements grow it.
 */
fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // the collection yielded more elements than its size: grow by half
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    return Arrays.copyOf(result, next)
                }
                i = next
            }
        }
    }
    return EMPTY_ARRAY
}

/**
 * Fills the given array when it is large enough and sets the slot after the last element to null;
 * otherwise creates a same-typed array by reflection. An empty collection only nulls the first
 * slot.
 */
fun collectionToArrayTyped(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    var i = 0
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = if (size <= array.size) {
                array
            } else {
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // the collection yielded more elements than its size: grow by half
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The caller's array is kept rather than trimmed, so null marks where the
                    // elements end.
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    return Arrays.copyOf(result, next)
                }
                i = next
            }
        }
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}

fun fillNulls(array: Array<Any?>, startIndex: Int, endIndex: Int) {
    for (i in startIndex until endIndex) array[i] = null
}

fun stackTraceToString(e: Exception): String {
    val result = StringWriter()
    val printWriter = PrintWriter(result)
    e.printStackTrace(printWriter)
    printWriter.flush()
    return result.toString()
}

/**
 * Reads in 8 KiB chunks until read returns -1; the reader is left open for the caller to close.
 */
fun readAll(reader: Reader): String {
    val result = StringWriter()
    val buffer = CharArray(8*1024)
    var n: Int = reader.read(buffer)
    while (n >= 0) {
        result.write(buffer, 0, n)
        n = reader.read(buffer)
    }
    return result.toString()
}

fun String.logMessage() {
    val pairs = arrayOf<Pair<*, *>>()
    val args = if (pairs.isNotEmpty()) " --> " + pairs.joinToString(", ") { (k, v) -> "$k=$v" } else ""
    DateUtils2.d(this + args, "LogEvent")
}

/**
 * 函数利用公钥字串接使之成为可用的公钥
 */
fun String.parsePublicKey(): PublicKey {
    // Strips the PEM header, footer and line breaks, then decodes the Base64 body as an X.509 RSA
    // key; malformed text or a non-RSA key makes this throw.
    val clean = replace("\n", "")
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")
    var decodeBArray = Base64.decode(clean, Base64.DEFAULT)
    return X509EncodedKeySpec(decodeBArray).let { keySpec ->
        KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }
}

/**
 * 函数利用得到的公钥验证签名
 */
fun PublicKey.verifySignature(data: String, signature: String): Boolean {
    // Expects a URL-safe Base64 signature over the UTF-8 bytes of data; any failure, such as a bad
    // key or an undecodable signature, returns false just like a mismatch.
    return try {
        val sign = Signature.getInstance("SHA256withRSA").apply {
            initVerify(this@verifySignature)
            update(data.toByteArray())
        }
        sign.verify(Base64.decode(signature, Base64.URL_SAFE))
    } catch (e: Exception) {
        false
    }
}
