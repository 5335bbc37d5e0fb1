package com.torritra.models.survey

class GeneralSurveyRequest
