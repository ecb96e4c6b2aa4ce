/*
 * Keeps each element as gzip-compressed Java-serialized bytes in one list of byte arrays, and
 * implements MutableList on top of it. Writes compress the element before storing it. Reads decode
 * the stored bytes again on every access, so changes made to a returned object are not kept unless
 * it is passed back through set or add. Searches and bulk removals decode the entries one by one
 * and compare them with equals, so their cost grows with size times decoding cost. The iterators
 * and subList delegate to iterators and views of the same byte list, so changes made through them
 * reach this list.
 */
package com.jaldedex.client.viewmodel

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

// Keeps every element as gzip-compressed serialized bytes and restores it on access.
class CompactList<T: Serializable>: MutableList<T> {
    /**
     * One compressed entry per element, kept in list order; size, isEmpty and clear work on this
     * list directly without decoding anything.
     */
    private val bytes = mutableListOf<ByteArray>()

    companion object {
        // Compresses the given elements in their original order into a new instance.
        fun <T: Serializable> from(list: List<T>) =
            CompactList<T>().apply {
                bytes.addAll(list.map { it.compress() })
            }

        // Serialized bytes pass through the gzip stream into the in-memory buffer, so the output
        // is the compressed form of the object.
        private fun Serializable.compress(): ByteArray {
            ByteArrayOutputStream().use { byteArrayOutputStream ->
                GZIPOutputStream(byteArrayOutputStream).use { gzipOutputStream ->
                    ObjectOutputStream(gzipOutputStream).use { objectOutputStream ->
                        objectOutputStream.writeObject(this)
                    }
                }
                // The buffer is read only after the nested use blocks have closed the object and
                // gzip streams, because closing writes the remaining compressed data and the gzip
                // trailer.
                return byteArrayOutputStream.toByteArray()
            }
        }

        // Reverses compress by unzipping and then deserializing. Callers cast the result to T
        // without a check.
        private fun ByteArray.decompress(): Serializable =
            ByteArrayInputStream(this).use { byteArrayInputStream ->
                GZIPInputStream(byteArrayInputStream).use { gzipInputStream ->
                    ObjectInputStream(gzipInputStream).use { objectInputStream ->
                        return objectInputStream.readObject() as Serializable
                    }
                }
            }
    }

    override val size: Int get() = bytes.size

    override fun isEmpty(): Boolean = bytes.isEmpty()

    override fun iterator(): MutableIterator<T> =
        object: MutableIterator<T> {
            private val delegate = bytes.iterator()

            override fun hasNext(): Boolean = delegate.hasNext()

            override fun next(): T = delegate.next().decompress() as T

            override fun remove() = delegate.remove()
        }

    /**
     * An empty collection yields true. Otherwise each element runs contains, which decodes stored
     * entries until it finds a match.
     */
    override fun containsAll(elements: Collection<T>): Boolean =
        if (elements.isEmpty()) true
        else elements.all { element -> contains(element) }

    override fun get(index: Int): T = bytes[index].decompress() as T

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> =
        object: MutableListIterator<T> {
            private val delegate = bytes.listIterator(index)

            override fun hasNext(): Boolean = delegate.hasNext()

            override fun hasPrevious(): Boolean = delegate.hasPrevious()

            override fun nextIndex(): Int = delegate.nextIndex()

            override fun previousIndex(): Int = delegate.previousIndex()

            override fun next(): T = delegate.next().decompress() as T

            override fun previous(): T = delegate.previous().decompress() as T

            override fun add(element: T) = delegate.add(element.compress())

            override fun remove() = delegate.remove()

            override fun set(element: T) = delegate.set(element.compress())
        }

    override fun add(element: T): Boolean =
        bytes.add(element.compress())

    override fun add(index: Int, element: T) =
        bytes.add(index, element.compress())

    /**
     * Only the first equal element, found through indexOf, is removed.
     */
    override fun remove(element: T): Boolean =
        indexOf(element).let { index ->
            if (index != -1) {
                bytes.removeAt(index)
                true
            } else false
        }

    override fun addAll(index: Int, elements: Collection<T>): Boolean =
        bytes.addAll(index, elements.map { it.compress() })

    override fun addAll(elements: Collection<T>): Boolean =
        bytes.addAll(elements.map { it.compress() })

    /**
     * Each stored entry is decoded once and tested against elements, so duplicates that match are
     * all removed.
     */
    override fun removeAll(elements: Collection<T>): Boolean =
        bytes.removeAll { elements.contains(it.decompress() as T) }

    override fun removeAt(index: Int): T =
        bytes.removeAt(index).decompress() as T

    /**
     * Keeps only the entries whose decoded value is in elements, and drops every other entry.
     */
    override fun retainAll(elements: Collection<T>): Boolean =
        bytes.retainAll { elements.contains(it.decompress() as T) }

    override fun clear() = bytes.clear()

    /**
     * The previous element is decoded before it is overwritten, so it can be returned.
     */
    override fun set(index: Int, element: T): T =
        get(index).also { bytes[index] = element.compress() }

    /**
     * Returns a view of the range backed by this list; each access decodes a fresh copy.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> =
        object: AbstractMutableList<T>() {
            // This is a view of the backing list, so writes through it change this list and follow
            // the usual subList rules.
            private val range = bytes.subList(fromIndex, toIndex)

            override val size: Int get() = range.size

            override fun get(index: Int): T = range[index].decompress() as T

            override fun add(index: Int, element: T) = range.add(index, element.compress())

            override fun removeAt(index: Int): T = range.removeAt(index).decompress() as T

            override fun set(index: Int, element: T): T =
                get(index).also { range[index] = element.compress() }
        }

    /**
     * Scans from the end and decodes each entry until one equals the element, returning -1 if none
     * does.
     */
    override fun lastIndexOf(element: T): Int =
        bytes.indexOfLast { it.decompress() == element }

    override fun indexOf(element: T): Int =
        bytes.indexOfFirst { it.decompress() == element }

    override fun contains(element: T): Boolean =
        bytes.any { it.decompress() == element }
}
