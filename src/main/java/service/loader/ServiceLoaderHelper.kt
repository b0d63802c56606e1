/*
 * Wraps java.util.ServiceLoader to fetch providers registered for a service type: loadService
 * returns the first provider found or null, and loadServices gathers every non-null provider into
 * a new list, empty when none are registered.
 */
package service.loader

import java.util.ServiceLoader

object ServiceLoaderHelper {

    @JvmStatic
    fun <T> loadService(c: Class<T>?): T? {
        val serviceLoader = ServiceLoader.load(c)
        val iterator = serviceLoader.iterator()
        return if (iterator.hasNext()) {
            iterator.next()
        } else null
    }

    @JvmStatic
    inline fun <reified T> loadServices(c: Class<T>): List<T> {
        val serviceLoader = ServiceLoader.load(c)
        val iterator = serviceLoader.iterator()
        val objs: MutableList<T> = ArrayList()
        while (iterator.hasNext()) {
            val next = iterator.next() as T
            if (next != null) {
                objs.add(next)
            }
        }
        return objs
    }
}
