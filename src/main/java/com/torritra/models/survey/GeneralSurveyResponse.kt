package com.torritra.models.survey

class GeneralSurveyResponse
