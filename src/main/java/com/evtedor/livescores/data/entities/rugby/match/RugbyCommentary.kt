package com.evtedor.livescores.data.entities.rugby.match

class RugbyCommentary
