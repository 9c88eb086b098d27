package com.briletec.core.reflect;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 事件分发器: binds "name$event" handler methods by name and raises events on them.
 */
public final class EventDispatcher {

    /**
     * Bindings by event name. Events come from worker and timer threads too, so the lists are safe
     * to walk while another thread registers.
     */
    private static final Map<String, List<ReflectMember>> bindings = new ConcurrentHashMap<>();

    /**
     * 绑定事件: target's public method "name$event" handles the event of whatever its field name
     * holds.
     */
    public static void register(Object target, String name, String event) {
        bindings.computeIfAbsent(event, key -> new CopyOnWriteArrayList<>())
                .add(new ReflectMember(target, name, event));
    }

    /**
     * 触发事件: invokes every handler of the event whose field holds source now. The field is read
     * here, not at binding time, since forms assign some fields after binding them.
     *
     * @return true when at least one handler ran
     */
    public static boolean dispatch(Object source, String event, Object... args) {
        List<ReflectMember> members = bindings.get(event);
        boolean handled = false;
        if (members != null) {
            for (ReflectMember member : members) {
                if (member.getValue() == source) {
                    member.invoke(args);
                    handled = true;
                }
            }
        }
        return handled;
    }
}
