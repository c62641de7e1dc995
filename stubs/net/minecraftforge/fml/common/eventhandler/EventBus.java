// Stand-in for Forge's EventBus: calls each @SubscribeEvent method whose parameter type the event is an instance of.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> listeners = new ArrayList<>();

	public void register(Object target)
	{
		listeners.add(target);
	}

	public boolean post(Event event)
	{
		// Handlers still run after a cancel, unlike Forge's.
		for(Object listener : listeners)
			for(Method method : listener.getClass().getMethods())
				if(method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
					try
					{
						method.invoke(listener, event);
					} catch(ReflectiveOperationException err)
					{
						throw new RuntimeException(err);
					}
		return event.isCanceled();
	}
}
