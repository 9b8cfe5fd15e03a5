/*
 * Java-callable helpers that apply a Searching predicate or Mapping function to collections and
 * arrays, plus null checks; items are visited in order, and searches stop at the first match.
 */
package com.cytavex.android.obiletpartnerapp.core.util

import java.util.Arrays
import kotlin.jvm.JvmStatic

object ArrayUtils {

    @JvmStatic
    fun <T> filter(items: Collection<T>, searching: Searching<T>): List<T> {
        val result: MutableList<T> = mutableListOf()

        for (item in items) {
            if (searching.check(item)) {
                result.add(item)
            }
        }
        return result
    }


    @JvmStatic
    fun <T> find(items: Array<T>, searching: Searching<T>): T? {
        return find(items.asList(), searching)
    }

    @JvmStatic
    fun <T> find(items: List<T>, searching: Searching<T>): T? {
        return items.firstOrNull {
            searching.check(it)
        }
    }

    /**
     * Returns -1 both for a null list and when no item matches.
     */
    @JvmStatic
    fun <T> indexOf(items: List<T>?, searching: Searching<T>): Int {
        if (items == null) {
            return -1
        }
        for (idx in items.indices) {
            if (searching.check(items[idx])) {
                return idx
            }
        }
        return -1
    }

    /**
     * True when any item matches; an empty collection gives false, because all() is true for it.
     */
    @JvmStatic
    fun  <T> contains(items: Collection<T>, searching: Searching<T>): Boolean {
        return !items.all {
            !searching.check(it)
        }
    }

    @JvmStatic
    fun <TSource, TDestination> map(list: List<TSource>, mapping: Mapping<TSource, TDestination>): List<TDestination> {
        val destinationList = mutableListOf<TDestination>()

        for (item in list) {
            destinationList.add(mapping.map(item))
        }

        return destinationList
    }

    /**
     * A null array gives false, an empty non-null array gives true, and any null element gives
     * false, e.g. [1, null] -> false.
     */
    @JvmStatic
    fun filled(list: Array<Any?>?): Boolean {
        list?.forEach {
            if (it == null) {
                return false
            }
        }
        return list != null
    }

    /**
     * Copies into a new array of newType's component type; an element that is not assignable to it
     * makes Arrays.copyOf throw ArrayStoreException.
     */
    @JvmStatic
    fun <T, U> cast(original: Array<U>, newType: Class<out Array<T>>): Array<T> {
        return Arrays.copyOf(original, original.size, newType)
    }
    @JvmStatic
    fun  isNullOrEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }

    interface Searching<T> {
        fun check(item: T): Boolean
    }
    interface Mapping<TSource, TDestination> {
        fun map(source: TSource): TDestination
    }
}
