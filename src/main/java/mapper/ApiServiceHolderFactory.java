/*
 * Provider that builds a new ApiServiceHolder on every get(), wrapping whatever the given
 * APIService provider returns; it caches nothing itself.
 */
package mapper;

import com.renbedor.firstgreen.data.remote.APIService;

import javax.inject.Provider;

public final class ApiServiceHolderFactory implements Provider {

    public final Provider<APIService> provider;

    @Override
    public Object get() {
        return new ApiServiceHolder(provider.get());
    }

    public ApiServiceHolderFactory(Provider<APIService> provider) {
        this.provider = provider;
    }

}
