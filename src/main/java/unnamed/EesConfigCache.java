/*
 * Loads an app's EES config on a cache miss. It reads the stored bytes from the owner's database
 * and applies them to the owner. It then returns the entry that the owner's config cache holds for
 * that app id.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class EesConfigCache extends BoundedCache {
   public final ConfigStore owner;

   public EesConfigCache(ConfigStore owner) {
      super(20);
      this.owner = owner;
   }

   @Override
   public final Object load(Object key) {
      String appId = (String)key;
      Checks.requireNonEmpty(appId);
      ConfigStore owner = this.owner;
      owner.ensureInitialized();
      Checks.requireNonEmpty(appId);
      ConfigDatabase database = owner.services.database;
      ServiceRuntime.checkInitialized(database);
      ServiceCallbackHolder stored = database.queryConfig(appId);
      // With no stored row, null is returned without logging or applying anything.
      if (stored == null) {
         return null;
      }

      MeasurementLogger logger = ((ServiceRuntime)owner.runtime).logger;
      ServiceRuntime.checkInitialized(logger);
      logger.verbose.logWithArg(appId, "Populate EES config from database on cache miss. appId");
      owner.applyConfig(appId, owner.parseConfig(appId, (byte[])stored.holder));
      BoundedCache configCache = owner.configCache;
      LinkedHashMap snapshot;
      // Copy the cache contents while holding its lock
      synchronized (configCache.lock) {
         Set entries = configCache.store.map.entrySet();
         int size = entries.size();
         snapshot = new LinkedHashMap<>(size);
         Set currentEntries = configCache.store.map.entrySet();
         for (Map.Entry entry : (Set<Map.Entry>)currentEntries) {
            snapshot.put(entry.getKey(), entry.getValue());
         }
      }

      // The result comes from the copy, so it is whatever applyConfig left in the cache for appId,
      // and it may be null.
      return (EesConfig)snapshot.get(appId);
   }
}
