// Stand-in for DataStore's data writer and its update-transform type, used by DataStoreUpdater.
package unnamed

typealias DataTransform = suspend (Any?) -> Any?

interface DataWriter {
    suspend fun write(value: Any?, updateCache: Boolean)
}
