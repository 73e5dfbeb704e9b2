package com.evtedor.livescores.domain.dto.settings;

/** One row of a notification settings list; type picks the row's layout. */
public class BaseNotificationDto {
    private final int type;

    public BaseNotificationDto(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
