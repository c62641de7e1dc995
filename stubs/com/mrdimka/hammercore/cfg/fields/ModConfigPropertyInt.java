// Stand-in for HammerCore's ModConfigPropertyInt annotation: an int field read from the config.
package com.mrdimka.hammercore.cfg.fields;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ModConfigPropertyInt
{
	String name();

	String category();

	String comment();

	int defaultValue();

	int min();

	int max();
}
