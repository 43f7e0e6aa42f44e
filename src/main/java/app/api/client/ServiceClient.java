package app.api.client;

import com.google.android.gms.common.api.Api;

/**
 * Adds no members to Api.Client. It only gives that type a name.
 */
public interface ServiceClient extends Api.Client {

}
