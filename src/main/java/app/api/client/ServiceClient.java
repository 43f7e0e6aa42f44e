package app.api.client;

/**
 * Adds no members to p3.a_2.e_2. It only gives that type a name.
 */
public interface ServiceClient extends p3.a_2.e_2 {

}
