/*
 * Factory whose products do no recording: recorders fail as soon as they are subscribed to,
 * attributes live in concurrent maps in memory, and lifecycle hooks do nothing. Each
 * createAttributes call builds two fresh maps captured by the returned EventAttributes, so
 * attribute sets never share state. Calls to record attributes or change global attributes are
 * accepted and ignored.
 */
package com.ixtarix.naturalsoccer;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The in memory analytics factory keeps attributes in memory only, does no
 * recording and signals that the Amazon Insights SDK was not initialized
 *
 */
public class InMemoryAnalyticsFactory extends AnalyticsFactory {

	@Override
	public RecorderFactory createRecorderFactory() {
		return new RecorderFactory(){

			@Override
			public Observable<AnalyticsEvent> createRecorder(String... args) {
				return new Observable<AnalyticsEvent>() {
	                @Override
	                public void subscribe(Observer<AnalyticsEvent> o) {
	                    // Each subscriber immediately gets onError and no events; the anonymous
	                    // exception overrides getMessage, so the text needs no constructor
	                    // argument.
	                    o.onError(new FeatureNotSupportedException() {
	                            @Override
	                            public String getMessage() {
	                                return "The Amazon Insights SDK was not initialized";
	                            }
	                        });
	                }
	            };
			}
			
		};
	}

	@Override
	public AttributesManager createAttributesManager() {
		return new AttributesManager(){

			@Override
			public EventAttributes createAttributes(final String sessionId) {
		        // ConcurrentHashMap rejects null keys and values, so the setters below drop null
		        // keys and treat a null value as removal.
		        final Map<String,String> strings = new ConcurrentHashMap<String, String>();
		        final Map<String, Number> numbers = new ConcurrentHashMap<String, Number>();
				return new EventAttributes(){

					@Override
					public void setString(String key, String value) {
						if(key == null)
							return;
						// A null value removes the key: setString("k","v") followed by
						// setString("k", null) leaves containsString("k") false.
						if(value == null){
							strings.remove(key);
							return;
						}
						strings.put(key,value);
					}

					@Override
					public boolean containsString(String key) {
						// The null key is checked first because ConcurrentHashMap.containsKey
						// throws on null.
						return key == null? false : strings.containsKey(key);
					}

					@Override
					public void setNumber(String key, Number value) {
						if(key == null)
							return;
						if(value == null){
							numbers.remove(key);
							return;
						}
						numbers.put(key,value);
					}

					@Override
					public boolean containsNumber(String key) {
						return key == null? false : numbers.containsKey(key);
					}

					@Override
					public String getSessionId() {
						
						return sessionId;
					}

					@Override
					public String getString(String key) {
						return key == null? null : strings.get(key);
					}

					@Override
					public EventAttributes withString(String key, String value) {
						// The fluent form delegates to the setter, so null handling is identical,
						// and it returns this for chaining.
						setString(key,value);
						return this;
					}

					@Override
					public EventAttributes withNumber(String key, Number value) {
						setNumber(key,value);
						return this;
					}

					@Override
					public Map<String, String> getStrings() {
						// Read-only view of the live map, so later setString calls show through
						// it.
						return Collections.unmodifiableMap(strings);
					}

					@Override
					public Map<String, Number> getNumbers() {
						return Collections.unmodifiableMap(numbers);
					}
					
				};
			}

			// Accepts and discards the attributes; no global state is kept.
			@Override
			public void recordAttributes(EventAttributes attributes) {}

			@Override
			public void setGlobalAttribute(String key, String value) {}

			@Override
			public void removeGlobalAttribute(String key) {}

			@Override
			public void clearGlobalAttributes() {}
			
		};
	}

	@Override
	public Lifecycle2 createLifecycle() {
		return new Lifecycle2(){

			@Override
			public void start() {}

			@Override
			public void stop() {}
			
		};
	}

	
}
