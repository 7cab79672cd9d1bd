/*
 * Wraps one APIService in a final field set at construction.
 */
package mapper;

import com.renbedor.firstgreen.data.remote.APIService;

public final class ApiServiceHolder {

    public final APIService service;

    public ApiServiceHolder(APIService service) {
        this.service = service;
    }
}
