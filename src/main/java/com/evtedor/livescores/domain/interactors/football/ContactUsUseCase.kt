package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.data.repository.settings.ContactUsService
import javax.inject.Inject

/** The contact form's sending, as the settings screens see it. */
class ContactUsUseCase @Inject constructor(private val contactUsService: ContactUsService)
