/*
 * An empty interface that adds no members to AdCoreService.
 */
package unnamed

interface MarkerInterface: AdCoreService {

}
