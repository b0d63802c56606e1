/*
 * Declares a service interface that adds no members to BaseService.
 */
package app.network2;

public interface NetworkService extends BaseService {
}
